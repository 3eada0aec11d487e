/*
 * Creates a new view model on every getInstance_ call. init_ takes the navigator and
 * authentication manager from a lazily created, replaceable DependenciesProvider_, then runs
 * initializeDependencies, so the user and its defaults are ready before any setter or
 * recoverValues call.
 */
package com.telvolin.view.signup_email.info;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.signup_email.SignUpWithEmailNavigator;
import com.telvolin.view.signup_email.SignUpWithEmailNavigator_;

public final class BowlingPlayerInfoViewModel_ extends BowlingPlayerInfoViewModel {

    private Context context_;
    private Object rootFragment_;

    private BowlingPlayerInfoViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private BowlingPlayerInfoViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static BowlingPlayerInfoViewModel_ getInstance_(Context context) {
        return new BowlingPlayerInfoViewModel_(context);
    }

    public static BowlingPlayerInfoViewModel_ getInstance_(Context context, Object rootFragment) {
        return new BowlingPlayerInfoViewModel_(context, rootFragment);
    }

    /**
     * The order matters: initializeDependencies reads authenticationManager, so both dependencies
     * must be assigned first.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        navigator = dependenciesProvider_.getSignUpWithEmailNavigator(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        initializeDependencies();
    }

    /**
     * Re-running init_ fetches fresh dependencies and reloads the sign-up user with its defaults;
     * handType keeps its previous value.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        /**
         * Created lazily on first use and then shared by every view model instance.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared provider, so view models created or rebound afterwards use the
         * substitute's navigator and authentication manager.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public SignUpWithEmailNavigator getSignUpWithEmailNavigator(Context context, Object rootFragment) {
            return SignUpWithEmailNavigator_.getInstance_(context, rootFragment);
        }

        /**
         * rootFragment is not passed on; the authentication manager depends only on the context.
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }
    }
}
