package com.telvolin.manager.network;

import android.content.Context;

import com.telvolin.app.SharedPrefField;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

import java.util.Set;

/**
 * The API client's own settings file ("ApiPrefs", private mode): the cookies the server has set,
 * each kept whole as received in Set-Cookie.
 */
public final class ApiPrefs_ extends SharedPreferencesHelper {

    public ApiPrefs_(Context context) {
        super(context.getSharedPreferences("ApiPrefs", 0));
    }

    public SharedPrefField<Set<String>> cookies() {
        return new SharedPrefField<>(getSharedPreferences(), "cookies", null);
    }
}
