/*
 * An immutable snapshot of the ball statistics screen, which the fragment binds to its layout.
 * Each factory method sets exactly one of the four flags. Only ready carries stats and the others
 * leave ballStats null, which is why the fragment reads ballStats only when isReady is true.
 */
package com.telvolin.view.profile.main.tabs.arsenal.ball_stats;

import com.telvolin.view.profile.main.tabs.arsenal.ball_stats.data.ArsenalBallStats;

public class UiState {
    public final boolean isLoading;
    public final boolean isReady;
    public final boolean isError;
    public final boolean isEmpty;
    public final ArsenalBallStats ballStats;

    /**
     * Flags are stored as given; the factory methods below are what keep exactly one of them true.
     */
    public UiState(boolean isLoading, boolean isReady, boolean isError, boolean isEmpty, ArsenalBallStats ballStats) {
        this.isLoading = isLoading;
        this.isReady = isReady;
        this.isError = isError;
        this.isEmpty = isEmpty;
        this.ballStats = ballStats;
    }

    public static UiState loading() {
        return new UiState(true, false, false, false, null);
    }

    public static UiState ready(ArsenalBallStats arsenalBallStats) {
        return new UiState(false, true, false, false, arsenalBallStats);
    }

    public static UiState error() {
        return new UiState(false, false, true, false, null);
    }

    public static UiState empty() {
        return new UiState(false, false, false, true, null);
    }
}
