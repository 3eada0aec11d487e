/*
 * Snapshot of the games tab: the summed score, the game count and the provider that the list
 * adapter reads its items from. The fields are final, so the view model publishes a new snapshot
 * on each change instead of altering this one.
 */
package com.telvolin.view.scorecard.tabs.games.vmodel;

import androidx.annotation.NonNull;

public class ScorecardGamesUIState {

    private final int totalScore;
    private final int gamesCount;
    private final ScorecardItemsProvider provider;

    public ScorecardGamesUIState(int totalScore, int gamesCount, ScorecardItemsProvider provider) {
        this.totalScore = totalScore;
        this.gamesCount = gamesCount;
        this.provider = provider;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getGamesCount() {
        return gamesCount;
    }

    public ScorecardItemsProvider getProvider() {
        return provider;
    }

    /**
     * Same as the constructor, with the provider given first.
     */
    public static @NonNull
    ScorecardGamesUIState loadedState(final ScorecardItemsProvider provider,
                                      final int totalScore,
                                      final int gamesCount) {
        return new ScorecardGamesUIState(totalScore, gamesCount, provider);
    }
}
