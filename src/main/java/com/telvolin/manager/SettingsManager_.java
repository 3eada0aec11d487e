/*
 * Concrete SettingsManager that fills settings and authenticationManager in its constructor. Each
 * getInstance_ call builds a new object with a new AppSettings_. A static DependenciesProvider_
 * supplies the AuthenticationManager, and setInstance_ can replace that provider.
 */
package com.telvolin.manager;

import android.content.Context;

import com.telvolin.app.AppSettings_;

public final class SettingsManager_ extends SettingsManager {
    public SettingsManager_(Context context) {
        init_(context);
    }

    public static SettingsManager_ getInstance_(Context context) {
        return new SettingsManager_(context);
    }

    /**
     * The rootFragment argument is ignored; this overload behaves like the single-argument one.
     */
    public static SettingsManager_ getInstance_(Context context, Object rootFragment) {
        return new SettingsManager_(context);
    }

    private void init_(Context context) {
        // The provider is fetched once per construction, so replacing it later affects only
        // managers created afterwards.
        SettingsManager_.DependenciesProvider_ provider = com.telvolin.manager.SettingsManager_.DependenciesProvider_.getInstance_();
        this.settings = new AppSettings_(context);
        this.authenticationManager = provider.getAuthenticationManager(context);
    }

    public static class DependenciesProvider_ {
        private static SettingsManager_.DependenciesProvider_ instance;

        public DependenciesProvider_() {
        }

        /**
         * Created lazily on first use, with no synchronization.
         */
        public static SettingsManager_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new SettingsManager_.DependenciesProvider_();
            }

            return instance;
        }

        public static void setInstance_(SettingsManager_.DependenciesProvider_ instance) {
            com.telvolin.manager.SettingsManager_.DependenciesProvider_.instance = instance;
        }

        public AuthenticationManager getAuthenticationManager(Context context) {
            return AuthenticationManager_.getInstance_(context);
        }
    }
}
