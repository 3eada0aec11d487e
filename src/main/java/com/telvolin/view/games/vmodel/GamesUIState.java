/*
 * Top-level state of the games screen. It holds a free-user section, a user with no games, or a
 * GamesPaginationUIState covering loading, error, empty and loaded lists. The no-games and
 * free-user factories pass null pagination, and each query that reads pagination checks for that
 * null, returning false or null. showAppBar hides the bar while loading, for the free-user section
 * and whenever a user name is present.
 */
package com.telvolin.view.games.vmodel;

import androidx.annotation.Nullable;

public class GamesUIState {
    private final GamesPaginationUIState paginationUIState;
    private final String currentUserName;
    private final boolean showFilterAppliedMessage;
    private final boolean showFreeUserSection;

    public GamesUIState(String currentUserName, GamesPaginationUIState paginationUIState, boolean showFilterAppliedMessage, boolean showFreeUserSection) {
        this.currentUserName = currentUserName;
        this.paginationUIState = paginationUIState;
        this.showFilterAppliedMessage = showFilterAppliedMessage;
        this.showFreeUserSection = showFreeUserSection;
    }

    public boolean showAppBar(){
        return !noGamesPlayed() && !loadingData() && !showFreeUserSection;
    }

    public boolean showFreeUserSection() {
        return showFreeUserSection;
    }

    /**
     * A non-null user name marks the no-games state; only userHasNoGames sets one, so
     * getCurrentUserName is null for every other factory.
     */
    public boolean noGamesPlayed(){
        return currentUserName != null;
    }

    public boolean filterAppliedShouldBeShown(){
        return showFilterAppliedMessage;
    }

    public boolean loadingData(){
        return paginationUIState != null && paginationUIState.isLoading();
    }

    public boolean filtersApplied() {
        return paginationUIState != null && paginationUIState.isAFiltersApplied();
    }

    public boolean sortingApplied() {
        return paginationUIState != null && paginationUIState.isHasActiveSortingCriteria();
    }

    /**
     * An error and a filtered-empty result give the same answer; an empty page without an active
     * filter returns false.
     */
    public boolean errorOrEmptyDataAfterFiltering(){
        return paginationUIState != null && (paginationUIState.errorWhenLoading() || paginationUIState.emptyFilteringData());
    }

    public boolean showingNonEmptyFilteredData() {
        return paginationUIState != null && paginationUIState.showingNonEmptyFilteredData();
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    @Nullable
    public GamesProvider getProvider() {
        return paginationUIState != null && paginationUIState.getProvider() != null ? paginationUIState.getProvider() : null;
    }

    /**
     * The pagination state is built with filterApplied true and the filter message shown, so
     * filtersApplied, filterAppliedShouldBeShown and errorOrEmptyDataAfterFiltering all return
     * true.
     */
    public static GamesUIState empty(boolean sorting) {
        return new GamesUIState(null,  GamesPaginationUIState.empty(true, sorting), true, false);
    }

    public static GamesUIState loading() {
        return new GamesUIState(null,  GamesPaginationUIState.loading(), false, false);
    }

    public static GamesUIState userHasNoGames(String currentUserName) {
        return new GamesUIState(currentUserName, null, false, false);
    }

    public static GamesUIState ready(GamesProvider provider, boolean hasActiveFilter, boolean hasActiveSorting, boolean showFilterAppliedMessage) {
        return new GamesUIState(null, GamesPaginationUIState.loaded(provider, hasActiveFilter, hasActiveSorting), showFilterAppliedMessage, false);
    }

    public static GamesUIState errorLoadingGames() {
        return new GamesUIState(null, GamesPaginationUIState.error(), false, false);
    }

    public static GamesUIState freeUserSection() {
        return new GamesUIState(null, null, false, true);
    }
}
