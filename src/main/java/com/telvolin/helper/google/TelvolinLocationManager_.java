package com.telvolin.helper.google;

import android.content.Context;

import com.telvolin.helper.LogsUtils_;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AuthenticationManager_;

/**
 * Process-wide singleton holding the application context, so one location request and its last
 * location serve every screen. Its helpers and managers are resolved once, then initialize runs.
 */
public final class TelvolinLocationManager_
    extends TelvolinLocationManager
{

    private static TelvolinLocationManager_ instance_;

    private final Context context_;

    private TelvolinLocationManager_(Context context) {
        super();
        context_ = context;
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context.
     */
    public static TelvolinLocationManager_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new TelvolinLocationManager_(context.getApplicationContext());
            instance_.init_();
        }
        return instance_;
    }

    public static TelvolinLocationManager_ getInstance_(Context context, Object rootFragment) {
        return getInstance_(context);
    }

    private void init_() {
        setLocationPermissionHelper(LocationPermissionHelper_.getInstance_(context_));
        setLoggingManager(LoggingManager_.getInstance_(context_));
        setAuthenticationManager(AuthenticationManager_.getInstance_(context_));
        setLogsUtils(LogsUtils_.getInstance_(context_));
        setContext(context_);
        initialize();
    }
}
