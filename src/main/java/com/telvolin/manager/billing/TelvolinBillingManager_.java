/*
 * Creates the single TelvolinBillingManager on the first getInstance_ call. It fills the manager's
 * fields with the shared authentication, logging, API, analytics and API-config instances, all
 * built on the application context.
 */
package com.telvolin.manager.billing;

import android.content.Context;

import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.manager.network.ApiManager_;

/**
 * One shared TelvolinBillingManager for the process, on the application context. init() is left to
 * the caller, as the bean asks.
 */
public final class TelvolinBillingManager_ extends TelvolinBillingManager {

    private static TelvolinBillingManager_ instance_;

    private TelvolinBillingManager_(Context context) {
        // Only the context is set here; init_ assigns the other fields after construction.
        this.context = context;
    }

    public static TelvolinBillingManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // instance_ is assigned before init_ runs. A dependency whose creation led back into
            // getInstance_ would therefore get this instance with its fields still null.
            instance_ = new TelvolinBillingManager_(context.getApplicationContext());
            instance_.init_();
        }
        return instance_;
    }

    private void init_() {
        authenticationManager = AuthenticationManager_.getInstance_(context);
        loggingManager = LoggingManager_.getInstance_(context);
        apiManager = ApiManager_.getInstance_(context);
        analyticsManager = AnalyticsManager_.getInstance_(context);
        // This is the same ApiConfig_ object that ApiManager_ uses, since both get it from
        // ApiConfig_.getInstance_.
        apiConfig = ApiConfig_.getInstance_(context);
    }
}
