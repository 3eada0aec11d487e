/*
 * Immutable snapshot of the search sheet's status, built only through the four factory methods,
 * with helpers that pick the header and subtitle strings for the empty area. In any instance the
 * factories make, at most one of loading, error and emptyResultFilter is true.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel;

import androidx.annotation.StringRes;

import com.telvolin.R;

public class SearchBowlerUIState {

    public final boolean loading;
    public final boolean error;
    public final boolean emptyResultFilter;
    public final String currentFilter;

    private SearchBowlerUIState(boolean loading, boolean error, boolean empty, String currentFilter){
        this.loading = loading;
        this.error = error;
        this.emptyResultFilter = empty;
        this.currentFilter = currentFilter;
    }

    public boolean emptyWhenFiltering(){
        return emptyResultFilter && currentFilter != null && !currentFilter.isEmpty();
    }

    public boolean nothingToShow(){
        return emptyResultFilter && (currentFilter == null || currentFilter.isEmpty());
    }

    public boolean showingResults(){
        return !loading && !error && !emptyResultFilter;
    }

    /**
     * The checks run in a fixed order and return 0 when none match. emptyState("ab") gives the
     * no-bowlers header, and emptyState(null) or emptyState("") gives the nothing-to-show header.
     * errorState gives the could-not-load header, and loadingState or readyState gives 0.
     */
    public @StringRes int emptyResultHeaderText(){
        if(emptyWhenFiltering())
            return R.string.bottom_sheet_search_there_are_no_bowlers;
        else if(nothingToShow())
            return R.string.bottom_sheet_search_nothing_to_show;
        else if (error)
            return R.string.bottom_sheet_search_we_couldnt_load_bowlers;
        else return 0;
    };

    /**
     * Uses the same order as the header, so each header is paired with its own subtitle. The
     * nothing-to-show case returns the empty_string resource rather than 0.
     */
    public @StringRes int emptyResultSubtitleText(){
        if(emptyWhenFiltering())
            return R.string.bottom_sheet_search_please_check_spelling;
        else if(nothingToShow())
            return R.string.empty_string;
        else if(error)
            return R.string.bottom_sheet_search_could_be_from;
        else return 0;
    }

    public static SearchBowlerUIState loadingState(){
        return new SearchBowlerUIState(true, false, false, null);
    }

    public static SearchBowlerUIState readyState(){
        return new SearchBowlerUIState(false, false, false, null);
    }

    public static SearchBowlerUIState errorState(){
        return new SearchBowlerUIState(false, true, false, null);
    }

    public static SearchBowlerUIState emptyState(String filter){
        return new SearchBowlerUIState(false, false, true, filter);
    }
}
