/*
 * Builds one AnalyticsManager per process, on the application context so no Activity is held. It
 * starts Mixpanel exactly once, when the instance is first created.
 */
package com.telvolin.manager;

import android.content.Context;

/**
 * One shared AnalyticsManager for the process, on the application context.
 */
public final class AnalyticsManager_ extends AnalyticsManager {

    private static AnalyticsManager_ instance_;

    private AnalyticsManager_(Context context) {
        this.context = context;
    }

    public static AnalyticsManager_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new AnalyticsManager_(context.getApplicationContext());
            // Must follow the assignment in the constructor, because initializeDependencies reads
            // context.
            instance_.initializeDependencies();
        }
        return instance_;
    }
}
