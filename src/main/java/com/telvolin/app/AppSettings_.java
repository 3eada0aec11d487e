package com.telvolin.app;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

/**
 * The app's settings file ("AppSettings", private mode). The typed fields hold the session flags;
 * everything else is read and written through getSharedPreferences() under its own key.
 */
public final class AppSettings_ extends SharedPreferencesHelper {

    public AppSettings_(Context context) {
        super(context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE));
    }

    public SharedPrefField<Boolean> isActivated() {
        return new SharedPrefField<>(getSharedPreferences(), "isActivated", false);
    }

    public SharedPrefField<Boolean> isLogged() {
        return new SharedPrefField<>(getSharedPreferences(), "isLogged", false);
    }

    public SharedPrefField<String> currentUserEmail() {
        return new SharedPrefField<>(getSharedPreferences(), "currentUserEmail", null);
    }

    public SharedPrefField<String> facebookToken() {
        return new SharedPrefField<>(getSharedPreferences(), "facebookToken", null);
    }
}
