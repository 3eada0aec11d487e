package com.telvolin.helper;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.SettingsManager;

/**
 * Endings for log lines that name the signed-in user and the trace id of the current play.
 */
public class LogsUtils {

    SettingsManager settingsManager;

    AuthenticationManager authenticationManager;

    public String traceIdSuffix() {
        return " (traceId: " + settingsManager.getTraceId() + ")";
    }

    public String userIdSuffix() {
        return " (userId: " + authenticationManager.getUserId() + ")";
    }
}
