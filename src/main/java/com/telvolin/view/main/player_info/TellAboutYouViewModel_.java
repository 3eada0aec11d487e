/*
 * Wires TellAboutYouViewModel's managers and navigator from a shared provider and loads the
 * current user as soon as an instance is built. The static getInstance_ factories are the only way
 * in, since both constructors are private. Each constructor stores the context, plus an optional
 * root fragment, and runs init_. init_ asks the provider for every dependency and then calls
 * setInformation. The provider is created lazily as a static instance and can be replaced with
 * setInstance_, which affects only instances built or rebound afterwards.
 */
package com.telvolin.view.main.player_info;

import android.content.Context;

import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AgreementManager_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;

public final class TellAboutYouViewModel_ extends TellAboutYouViewModel {

    private Context context_;
    private Object rootFragment_;

    /**
     * Without a root fragment, rootFragment_ stays null and null is passed to every provider
     * getter, including the navigator's.
     */
    private TellAboutYouViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private TellAboutYouViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TellAboutYouViewModel_ getInstance_(Context context) {
        return new TellAboutYouViewModel_(context);
    }

    public static TellAboutYouViewModel_ getInstance_(Context context, Object rootFragment) {
        return new TellAboutYouViewModel_(context, rootFragment);
    }

    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // The first request creates the default provider and later requests reuse it; after
            // setInstance_(null) a new default is created on the next call.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ provider_) {
            instance = provider_;
        }

        public SettingsManager getSettingsManager(Context context_, Object rootFragment_) {
            // The settings manager is constructed directly here, while the other getters go
            // through getInstance_ factories.
            return new SettingsManager_(context_);
        }

        public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment_) {
            return AuthenticationManager_.getInstance_(context_);
        }

        public AnalyticsManager getAnalyticsManager(Context context_, Object rootFragment_) {
            return AnalyticsManager_.getInstance_(context_);
        }

        public AgreementManager getAgreementManager(Context context_, Object rootFragment_) {
            return AgreementManager_.getInstance_(context_);
        }

        public TellAboutYouNavigator getTellAboutYouNavigator(Context context_, Object rootFragment_) {
            return TellAboutYouNavigator_.getInstance_(context_, rootFragment_);
        }
    }

    private void init_() {
        DependenciesProvider_ provider_ = DependenciesProvider_.getInstance_();
        analyticsManager = provider_.getAnalyticsManager(context_, rootFragment_);
        navigator = provider_.getTellAboutYouNavigator(context_, rootFragment_);
        settingsManager = provider_.getSettingsManager(context_, rootFragment_);
        agreementManager = provider_.getAgreementManager(context_, rootFragment_);
        authenticationManager = provider_.getAuthenticationManager(context_, rootFragment_);
        // This must come after the authentication manager is assigned, because setInformation
        // reads it; moving it earlier would dereference a null field.
        setInformation();
    }

    /**
     * Re-runs the whole wiring with the new context and reloads the user, but keeps rootFragment_
     * and the hand, frequency and equipment answers, which init_ does not touch.
     */
    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

}
