package com.telvolin.manager.network;

import android.content.Context;

import com.telvolin.app.SharedPrefField;

import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringSetPrefEditorField;

import java.util.Set;

/**
 * The API client's own settings file ("ApiPrefs", private mode): the cookies the server has set,
 * each kept whole as received in Set-Cookie.
 */
public final class ApiPrefs_ extends SharedPreferencesHelper {

    public ApiPrefs_(Context context) {
        super(context.getSharedPreferences("ApiPrefs", Context.MODE_PRIVATE));
    }

    public SharedPrefField<Set<String>> cookies() {
        return new SharedPrefField<>(getSharedPreferences(), "cookies", null);
    }

    public ApiPrefsEditor_ edit() {
        return new ApiPrefsEditor_(getSharedPreferences());
    }

    /**
     * Batched changes to the settings file; nothing is written until apply().
     */
    public static final class ApiPrefsEditor_ extends EditorHelper<ApiPrefsEditor_> {

        ApiPrefsEditor_(android.content.SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public StringSetPrefEditorField<ApiPrefsEditor_> cookies() {
            return stringSetField("cookies");
        }
    }
}
