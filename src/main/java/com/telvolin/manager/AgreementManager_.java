/*
 * Builds the shared instance on the first call, filling the context and apiManager fields; later
 * calls return it and ignore their context.
 */
package com.telvolin.manager;

import android.content.Context;

import com.telvolin.manager.network.ApiManager_;

/**
 * One shared AgreementManager for the process, over the shared ApiManager.
 */
public final class AgreementManager_ extends AgreementManager {

    private static AgreementManager_ instance_;

    private AgreementManager_(Context context) {
        this.context = context;
        apiManager = ApiManager_.getInstance_(context);
    }

    public static AgreementManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // Holding the application context keeps no activity alive.
            instance_ = new AgreementManager_(context.getApplicationContext());
        }
        return instance_;
    }
}
