/*
 * Subclass that fills the view model's dependencies in its constructor. It gets the navigator and
 * the authentication manager from DependenciesProvider_, then calls initializeDependencies to read
 * the sign-up user. getInstance_ builds a new object on every call. rebind repeats the whole setup
 * with a new context.
 */
package com.telvolin.view.signup_email.federation;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.signup_email.SignUpWithEmailNavigator;
import com.telvolin.view.signup_email.SignUpWithEmailNavigator_;

public final class BowlingFederationViewModel_
    extends BowlingFederationViewModel
{

    private Context context_;
    private Object rootFragment_;

    private BowlingFederationViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private BowlingFederationViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static BowlingFederationViewModel_ getInstance_(Context context) {
        return new BowlingFederationViewModel_(context);
    }

    public static BowlingFederationViewModel_ getInstance_(Context context, Object rootFragment) {
        return new BowlingFederationViewModel_(context, rootFragment);
    }

    /**
     * The order matters: authenticationManager must be set before initializeDependencies calls
     * getSignUpUser on it. With the one-argument getInstance_, rootFragment_ stays null and null
     * is passed on.
     */
    private void init_() {
        BowlingFederationViewModel_.DependenciesProvider_ dependenciesProvider = BowlingFederationViewModel_.DependenciesProvider_ .getInstance_();
        navigator = dependenciesProvider.getSignUpWithEmailNavigator(context_, rootFragment_);
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        initializeDependencies();
    }

    /**
     * This replaces the navigator and the manager, and reassigns user to whatever getSignUpUser
     * returns at that moment.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * A lazily created, process-wide provider that setInstance_ can replace for later init_ calls.
     */
    public static class DependenciesProvider_ {

        private static BowlingFederationViewModel_.DependenciesProvider_ instance;

        public static BowlingFederationViewModel_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new BowlingFederationViewModel_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(BowlingFederationViewModel_.DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * Both the context and the root fragment are passed to the navigator's factory.
         */
        public SignUpWithEmailNavigator getSignUpWithEmailNavigator(Context context, Object rootFragment) {
            return SignUpWithEmailNavigator_.getInstance_(context, rootFragment);
        }

        /**
         * Only the context is passed on; rootFragment is not used here.
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
