/*
 * Captures the ranking screen's state as status flags, a missing-center flag and the list of
 * items. Each static factory sets exactly one flag, and only dataLoaded carries items; the others
 * pass null, which the constructor turns into an empty list.
 */
package com.telvolin.view.profile.main.tabs.ranking.viewmodel.data;

import java.util.ArrayList;

public class UiState {

    public final boolean isLoading;
    public final boolean isDataLoaded;
    public final boolean isLoadingNextMonth;
    public final boolean isDataEmpty;
    public final boolean isDataError;
    public final boolean isMissingCenter;
    public final ArrayList<RankingItem> rankingItems;

    public UiState(boolean isLoading, boolean isDataLoaded, boolean isLoadingNextMonth, boolean isDataEmpty, boolean isDataError, boolean isMissingCenter, ArrayList<RankingItem> rankingItems) {
        this.isLoading = isLoading;
        this.isDataLoaded = isDataLoaded;
        this.isLoadingNextMonth = isLoadingNextMonth;
        this.isDataEmpty = isDataEmpty;
        this.isDataError = isDataError;
        // Null becomes an empty list so callers can iterate without a null check; a non-null list
        // is kept by reference.
        this.rankingItems = rankingItems != null ? rankingItems : new ArrayList<>();
        this.isMissingCenter = isMissingCenter;
    }

    /**
     * True for the loaded, next-month-loading and empty states unless the error flag is set; for
     * example, dataEmpty() returns true, while dataError(), loading() and noCenterLoaded() return
     * false.
     */
    public boolean showList() {
        return (isDataLoaded || isLoadingNextMonth || isDataEmpty) && !isDataError;
    }

    public static UiState loading() {
        return new UiState(true, false, false, false, false, false, null);
    }

    public static UiState dataLoaded(ArrayList<RankingItem> rankingItems) {
        return new UiState(false, true, false, false, false, false, rankingItems);
    }

    public static UiState dataEmpty() {
        return new UiState(false, false, false, true, false, false, null);
    }

    public static UiState dataError() {
        return new UiState(false, false, false, false, true, false, null);
    }

    public static UiState noCenterLoaded() {
        return new UiState(false, false, false, false, false, true, null);
    }

    public static UiState loadingNextMonth() {
        return new UiState(false, false, true, false, false, false, null);
    }

}
