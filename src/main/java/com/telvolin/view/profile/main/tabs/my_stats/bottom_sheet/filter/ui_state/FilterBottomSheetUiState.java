/*
 * Immutable state of the filter sheet, built by three factories: loading, error, or loaded with
 * the folder filters and whether a subscription is active.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state;

import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModel;

import java.util.Set;

public class FilterBottomSheetUiState {

    private final boolean loading;
    private final boolean error;
    private final boolean hasSubscriptionActive;
    private final Set<StatisticsViewModel.FolderFilter> folders;

    private FilterBottomSheetUiState(boolean loading, boolean error, boolean hasSubscriptionActive, Set<StatisticsViewModel.FolderFilter> folders) {
        this.loading = loading;
        this.error = error;
        this.hasSubscriptionActive = hasSubscriptionActive;
        // The folder set is kept as passed, not copied.
        this.folders = folders;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isError() {
        return error;
    }

    public boolean hasSubscriptionActive() {
        return hasSubscriptionActive;
    }

    public Set<StatisticsViewModel.FolderFilter> getFolders() {
        return folders;
    }

    public static FilterBottomSheetUiState loaded(Set<StatisticsViewModel.FolderFilter> folders,
                                                  boolean hasSubscriptionActive) {
        // Loaded is the only state in which both loading and error are false.
        return new FilterBottomSheetUiState(false, false, hasSubscriptionActive, folders);
    }

    public static FilterBottomSheetUiState loading() {
        // Loading and error carry null folders and a false subscription flag, so check isLoading
        // and isError before using getFolders.
        return new FilterBottomSheetUiState(true, false, false, null);
    }

    public static FilterBottomSheetUiState error() {
        return new FilterBottomSheetUiState(false, true, false, null);
    }

}
