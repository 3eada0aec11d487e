/*
 * Creates one NotificationsManager per process on the first getInstance_ call, using the
 * application context. Its ApiManager is the shared one, and its SettingsManager_ is built over
 * that same context.
 */
package com.telvolin.manager;

import android.content.Context;

import com.telvolin.manager.network.ApiManager_;

/**
 * One shared NotificationsManager for the process, over the shared ApiManager.
 */
public final class NotificationsManager_ extends NotificationsManager {

    private static NotificationsManager_ instance_;

    private NotificationsManager_(Context context) {
        apiManager = ApiManager_.getInstance_(context);
        settingsManager = new SettingsManager_(context);
    }

    public static NotificationsManager_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new NotificationsManager_(context.getApplicationContext());
        }
        return instance_;
    }
}
