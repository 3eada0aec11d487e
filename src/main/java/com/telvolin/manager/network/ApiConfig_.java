/*
 * Creates one ApiConfig per process. Its settings object is built from the application context on
 * first use.
 */
package com.telvolin.manager.network;

import android.content.Context;

import com.telvolin.app.AppSettings_;

/**
 * One shared ApiConfig for the process, over the app's settings file.
 */
public final class ApiConfig_ extends ApiConfig {

    private static ApiConfig_ instance_;
    private final Context context_;

    private ApiConfig_(Context context) {
        context_ = context;
    }

    public static ApiConfig_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new ApiConfig_(context.getApplicationContext());
            instance_.init_();
        }
        return instance_;
    }

    private void init_() {
        // getApiUrl and getLeagueApiUrl read settings, so it must be set before the instance is
        // returned; getInstance_ calls this first.
        settings = new AppSettings_(context_);
    }
}
