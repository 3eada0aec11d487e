/*
 * Immutable snapshot of the games list's pagination state, built through four factories: loading,
 * empty, error and loaded. Only loaded carries a provider; the others pass null, so getProvider
 * returns null outside the loaded state. The derived queries combine flags: emptyFilteringData
 * needs both an empty page and an active filter, and showingNonEmptyFilteredData needs a provider
 * and an active filter.
 */
package com.telvolin.view.games.vmodel;

import androidx.annotation.Nullable;

public class GamesPaginationUIState {
    private final boolean loading;
    private final boolean errorWhenLoading;
    private final boolean emptyPage;
    private final GamesProvider provider;
    private final boolean hasActiveFilter;
    private final boolean hasActiveSortingCriteria;

    public GamesPaginationUIState(boolean loading, boolean errorWhenLoading, boolean emptyPage, GamesProvider provider, boolean hasActiveFilter, boolean hasActiveSortingCriteria) {
        this.loading = loading;
        this.errorWhenLoading = errorWhenLoading;
        this.emptyPage = emptyPage;
        this.provider = provider;
        this.hasActiveFilter = hasActiveFilter;
        this.hasActiveSortingCriteria = hasActiveSortingCriteria;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isAFiltersApplied() {
        return this.hasActiveFilter;
    }

    public boolean isHasActiveSortingCriteria() {
        return hasActiveSortingCriteria;
    }

    public boolean errorWhenLoading() {
        return errorWhenLoading;
    }

    public boolean emptyFilteringData() {
        return emptyPage && hasActiveFilter;
    }

    /**
     * Non-empty is inferred from a provider being present, since only the loaded factory sets one;
     * the provider's item count is never checked.
     */
    public boolean showingNonEmptyFilteredData() {
        return this.provider != null && this.hasActiveFilter;
    }

    @Nullable
    public GamesProvider getProvider() {
        return provider;
    }

    public static GamesPaginationUIState loading() {
        return new GamesPaginationUIState(true, false, false, null, false, false);
    }

    /**
     * Unlike loading and error, empty keeps the caller's filter and sorting flags; with
     * filterApplied true, emptyFilteringData returns true.
     */
    public static GamesPaginationUIState empty(boolean filterApplied, boolean isHasActiveSortingCriteria) {
        return new GamesPaginationUIState(false, false, true, null, filterApplied, isHasActiveSortingCriteria);
    }

    public static GamesPaginationUIState error() {
        return new GamesPaginationUIState(false, true, false, null, false, false);
    }

    public static GamesPaginationUIState loaded(GamesProvider provider, boolean hasActiveFilter, boolean isHasActiveSortingCriteria) {
        return new GamesPaginationUIState(false, false, false, provider, hasActiveFilter, isHasActiveSortingCriteria);
    }
}
