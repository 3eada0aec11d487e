/*
 * Immutable snapshot of the matches screen, made by four factories: loading, error, empty and
 * ready. isEmpty is true only for the empty state and isReady only for the ready state, since only
 * ready carries a provider; loading and error answer false to both.
 */
package com.telvolin.view.profile.bowler_stats.matches.vmodel;

public final class StatsMatchesUIState {

    public final boolean loading;
    public final boolean errorLoadingMatches;
    /**
     * Null in every state except ready.
     */
    public final UserMatchesProvider userMatchesProvider;

    public StatsMatchesUIState(boolean loading, boolean errorLoadingMatches, UserMatchesProvider userMatchesProvider) {
        this.loading = loading;
        this.errorLoadingMatches = errorLoadingMatches;
        this.userMatchesProvider = userMatchesProvider;
    }

    public boolean isEmpty() {
        return !loading && !errorLoadingMatches && userMatchesProvider == null;
    }

    public boolean isReady() {
        return userMatchesProvider != null;
    }

    public static StatsMatchesUIState loadingState() {
        return new StatsMatchesUIState(true, false, null);
    }

    public static StatsMatchesUIState errorState() {
        return new StatsMatchesUIState(false, true, null);
    }

    public static StatsMatchesUIState emptyState() {
        return new StatsMatchesUIState(false, false, null);
    }

    public static StatsMatchesUIState readyState(UserMatchesProvider userMatchesProvider) {
        return new StatsMatchesUIState(false, false, userMatchesProvider);
    }
}
