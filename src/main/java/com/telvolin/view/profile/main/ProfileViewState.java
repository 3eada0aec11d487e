/*
 * Holds an immutable snapshot of what the profile screen shows: the load phase, how many games the
 * current filter covers, whether the limited-games tooltip is visible, and whether the profile is
 * the viewer's own. Each factory fills the fields its phase needs and sets the rest to zero or
 * false.
 */
package com.telvolin.view.profile.main;

public class ProfileViewState {
    public final State state;
    public final int gamesFiltered;
    public final boolean showLimitedGamesTooltip;
    public final boolean isCurrentUser;

    public ProfileViewState(State state, int gamesFiltered, boolean isCurrentUser) {
        this.state = state;
        this.gamesFiltered = gamesFiltered;
        // The three-argument constructor always leaves the tooltip hidden.
        this.showLimitedGamesTooltip = false;
        this.isCurrentUser = isCurrentUser;
    }

    public ProfileViewState(State state, int gamesFiltered, boolean showLimitedGamesTooltip, boolean isCurrentUser) {
        this.state = state;
        this.gamesFiltered = gamesFiltered;
        this.showLimitedGamesTooltip = showLimitedGamesTooltip;
        this.isCurrentUser = isCurrentUser;
    }

    public enum State {
        LOADING,
        LOADED,
        NO_RESULTS,
        NO_FILTER_RESULTS,
        ERROR
    }

    /**
     * The own-profile and other-profile empty states both require NO_RESULTS and differ only by
     * isCurrentUser. For any other state, both methods return false.
     */
    public boolean isCurrentUserEmptyState() {
        return state == State.NO_RESULTS && isCurrentUser;
    }

    public boolean isOtherUserEmptyState() {
        return state == State.NO_RESULTS && !isCurrentUser;
    }

    public static ProfileViewState loading() {
        return new ProfileViewState(State.LOADING, 0, false);
    }

    public static ProfileViewState loaded(int gamesFiltered, boolean showLimitedGamesTooltip) {
        // Loaded states always record isCurrentUser as false, so only noResults carries the
        // own-profile distinction.
        return new ProfileViewState(State.LOADED, gamesFiltered, showLimitedGamesTooltip, false);
    }

    public static ProfileViewState noResults(boolean isCurrentUser) {
        return new ProfileViewState(State.NO_RESULTS, 0, isCurrentUser);
    }

    public static ProfileViewState noFiltersResults() {
        return new ProfileViewState(State.NO_FILTER_RESULTS, 0, false);
    }

    public static ProfileViewState error() {
        return new ProfileViewState(State.ERROR, 0, false);
    }
}
