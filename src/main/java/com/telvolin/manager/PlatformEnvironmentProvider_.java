package com.telvolin.manager;

import android.content.Context;

import com.telvolin.manager.network.ApiManager_;

/**
 * Each getInstance_ call builds a new provider over the shared ApiManager.
 */
public final class PlatformEnvironmentProvider_ extends PlatformEnvironmentProvider {

    private PlatformEnvironmentProvider_(Context context) {
        apiManager = ApiManager_.getInstance_(context);
    }

    public static PlatformEnvironmentProvider_ getInstance_(Context context) {
        return new PlatformEnvironmentProvider_(context);
    }
}
