/*
 * Concrete view model that gets its authentication manager from a provider and copies the current
 * user at once, so an instance is ready for saveUser as soon as it is built. Its constructors are
 * private, and getInstance_ builds a new instance on every call.
 */
package com.telvolin.view.main.federation;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;

public final class FederationViewModel_ extends FederationViewModel {

    private Context context_;

    private Object rootFragment_;

    private FederationViewModel_(Context context) {
        this.context_ = context;
        init_();
    }

    private FederationViewModel_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static FederationViewModel_ getInstance_(Context context) {
        return new FederationViewModel_(context);
    }

    public static FederationViewModel_ getInstance_(Context context, Object rootFragment) {
        return new FederationViewModel_(context, rootFragment);
    }

    private void init_() {
        // The manager must be set before setInformation, which reads the current user from it.
        authenticationManager = DependenciesProvider_.getInstance_().getAuthenticationManager(context_, rootFragment_);
        setInformation();
    }

    /**
     * Rebinding fetches the manager again and replaces the user copy, dropping any changes set on
     * the previous copy.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        /**
         * The root fragment argument is not used; only the context is passed on.
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
