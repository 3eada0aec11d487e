package com.telvolin.helper;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.SettingsManager_;

/**
 * Each getInstance_ call builds a new LogsUtils over the shared AuthenticationManager.
 */
public final class LogsUtils_ extends LogsUtils {

    private LogsUtils_(Context context) {
        settingsManager = new SettingsManager_(context);
        authenticationManager = AuthenticationManager_.getInstance_(context);
    }

    public static LogsUtils_ getInstance_(Context context) {
        return new LogsUtils_(context);
    }
}
