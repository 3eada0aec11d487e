/*
 * Immutable snapshot of what the leaderboard list area should show. Each static factory fixes one
 * combination of loading, error, timer, empty and visibility flags. At most one of the three
 * player providers is non-null, so the view can render from a single object. Screens replace the
 * whole state rather than mutating flags.
 */
package com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state;

import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;

public class LeaderboardUiState {
    public final boolean isLoading;
    public final boolean areFollowedPlayersVisible;
    public final boolean areCenterPlayersVisible;
    public final boolean areAllPlayersVisible;
    public final LeaderboardPlayersProvider playersProvider;
    public final LeaderboardPlayersProvider followingPlayersProvider;
    public final LeaderboardPlayersProvider centerPlayersProvider;
    public final boolean isFilterToggleVisible;
    public final boolean isError;
    public final boolean isTimerVisible;
    /**
     * Set from the constructor's hasNoFollowedPlayers argument. Only noFollowedPlayers sets it
     * true.
     */
    public final boolean emptyFollowedPlayerList;
    public final boolean isEmpty;

    /**
     * Parameter order differs from field order: error and timer come second and third, and the
     * provider and visibility arguments are positional booleans. Every factory below depends on
     * this exact sequence.
     */
    private LeaderboardUiState(
            boolean isLoading,
            boolean isError,
            boolean isTimerVisible,
            LeaderboardPlayersProvider playersProvider,
            LeaderboardPlayersProvider followingPlayersProvider,
            LeaderboardPlayersProvider centerPlayersProvider,
            boolean areFollowedPlayersVisible,
            boolean areCenterPlayersVisible,
            boolean areAllPlayersVisible,
            boolean isFilterToggleVisible,
            boolean hasNoFollowedPlayers,
            boolean isEmpty
    ) {
        this.isLoading = isLoading;
        this.isError = isError;
        this.isTimerVisible = isTimerVisible;
        this.playersProvider = playersProvider;
        this.followingPlayersProvider = followingPlayersProvider;
        this.centerPlayersProvider = centerPlayersProvider;
        this.areFollowedPlayersVisible = areFollowedPlayersVisible;
        this.areCenterPlayersVisible = areCenterPlayersVisible;
        this.areAllPlayersVisible = areAllPlayersVisible;
        this.isFilterToggleVisible = isFilterToggleVisible;
        this.emptyFollowedPlayerList = hasNoFollowedPlayers;
        this.isEmpty = isEmpty;
    }

    public static LeaderboardUiState loadingAllPlayers() {
        // Loading with no filter toggle. It differs from loadingFollowers only in
        // isFilterToggleVisible.
        return new LeaderboardUiState(true, false, false, null, null, null, false, false, false, false, false, false);
    }

    public static LeaderboardUiState loadingFollowers() {
        return new LeaderboardUiState(true, false, false, null, null, null, false, false, false, true, false, false);
    }

    /**
     * Shows the full list with the filter toggle available. Only playersProvider is set.
     */
    public static LeaderboardUiState allPlayersLoaded(LeaderboardPlayersProvider playersProvider) {
        return new LeaderboardUiState(false, false, false, playersProvider, null, null, false, false, true, true, false, false);
    }


    /**
     * Same flags as allPlayersLoaded but without a provider, so the view keeps whatever
     * all-players list it already holds.
     */
    public static LeaderboardUiState allPlayersVisible() {
        return new LeaderboardUiState(false, false, false, null, null, null, false, false, true, true, false, false);
    }

    /**
     * Only followingPlayersProvider is set, with areFollowedPlayersVisible true.
     */
    public static LeaderboardUiState followingPlayers(LeaderboardPlayersProvider playersProvider) {
        return new LeaderboardUiState(false, false, false, null, playersProvider, null, true, false, false, true, false, false);
    }

    /**
     * Only centerPlayersProvider is set, with areCenterPlayersVisible true.
     */
    public static LeaderboardUiState centerPlayers(LeaderboardPlayersProvider playersProvider) {
        return new LeaderboardUiState(false, false, false, null, null, playersProvider, false, true, false, true, false, false);
    }

    public static LeaderboardUiState countdown() {
        // The only state with isTimerVisible true. It also counts as loading.
        return new LeaderboardUiState(true, false, true, null, null, null, false, false, false, false, false, false);
    }

    public static LeaderboardUiState error() {
        // Keeps the filter toggle visible, so the user can still switch views after a failure.
        return new LeaderboardUiState(false, true, false, null, null, null, false, false, false, true, false, false);
    }

    public static LeaderboardUiState noFollowedPlayers() {
        return new LeaderboardUiState(false, false, false, null, null, null, false, false, false, true, true, false);
    }

    public static LeaderboardUiState noCenterPlayers() {
        // Uses isEmpty, not emptyFollowedPlayerList, and keeps the toggle, unlike empty, which
        // hides it.
        return new LeaderboardUiState(false, false, false, null, null, null, false, false, false, true, false, true);
    }

    public static LeaderboardUiState empty() {
        return new LeaderboardUiState(false, false, false, null, null, null, false, false, false, false, false, true);
    }
}
