/*
 * View model subclass that supplies its three collaborators. Each getInstance_ call builds a new
 * instance, and init_ fills the analytics manager, sign-up navigator and authentication manager
 * from the shared DependenciesProvider_. rebind repeats that lookup with a new context while
 * keeping the root fragment.
 */
package com.telvolin.view.signup_email.welcome;

import android.content.Context;

import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.signup_email.SignUpNavigator;
import com.telvolin.view.signup_email.SignUpNavigator_;

public final class WelcomeViewModel_ extends WelcomeViewModel {

    private Context context_;
    /**
     * Stays null when built with the context-only factory, and is passed on to the navigator
     * lookup.
     */
    private Object rootFragment_;

    private WelcomeViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private WelcomeViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static WelcomeViewModel_ getInstance_(Context context) {
        return new WelcomeViewModel_(context);
    }

    public static WelcomeViewModel_ getInstance_(Context context, Object rootFragment) {
        return new WelcomeViewModel_(context, rootFragment);
    }

    private void init_() {
        // The provider is read on every call, so one set with setInstance_ applies to later
        // constructions and rebinds.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
        navigator = dependenciesProvider_.getSignUpNavigator(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
    }

    public void rebind(Context context) {
        context_ = context;
        // All three collaborators are looked up again, not just the navigator.
        init_();
    }



    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;
        public static DependenciesProvider_ getInstance_() {
            // Lazily created shared provider, replaceable through setInstance_.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            // Only the navigator receives the root fragment; the analytics and authentication
            // lookups use the context alone.
            return AnalyticsManager_.getInstance_(context);
        }

        public SignUpNavigator getSignUpNavigator(Context context, Object rootFragment) {
            return SignUpNavigator_.getInstance_(context, rootFragment);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
