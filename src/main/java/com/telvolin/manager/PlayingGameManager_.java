/*
 * Creates one PlayingGameManager per process on the first getInstance_ call. It keeps the
 * application context, which the manager uses to read string resources, and takes the shared
 * GamesManager and AnalyticsManager.
 */
package com.telvolin.manager;

import android.content.Context;

/**
 * One shared PlayingGameManager for the process, over the shared GamesManager.
 */
public final class PlayingGameManager_ extends PlayingGameManager {

    private static PlayingGameManager_ instance_;

    private PlayingGameManager_(Context context) {
        this.context = context;
        gamesManager = GamesManager_.getInstance_(context);
        analyticsManager = AnalyticsManager_.getInstance_(context);
    }

    public static PlayingGameManager_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new PlayingGameManager_(context.getApplicationContext());
        }
        return instance_;
    }
}
