/*
 * Immutable snapshot of the search screen, normally built through the static factories, each of
 * which sets at most one of the four flags. showingResults is true only when none are set, which
 * among the factories is readyState alone. The two text methods return string resource ids, with 0
 * meaning no text.
 */
package com.telvolin.view.friends.search.vmodel;

import com.telvolin.R;

public class SearchFriendsUIState {
    public final boolean loading;
    public final boolean error;
    public final boolean lessThan3Letters;
    public final boolean emptyResultFilter;
    private final String currentFilter;

    /**
     * The parameter order puts emptyResultFilter before lessThan3Letters, unlike the field order,
     * so direct callers must pass them in that order.
     */
    public SearchFriendsUIState(boolean loading, boolean error, boolean emptyResultFilter, boolean lessThan3Letters, String currentFilter) {
        this.loading = loading;
        this.error = error;
        this.lessThan3Letters = lessThan3Letters;
        this.emptyResultFilter = emptyResultFilter;
        this.currentFilter = currentFilter;
    }

    /**
     * Empty results count only with a non-empty filter. For example, emptyState(null) or
     * emptyState("") gives false here and so shows no header text.
     */
    public boolean emptyWhenFiltering() {
        return emptyResultFilter && currentFilter != null && !currentFilter.isEmpty();
    }

    public boolean notEnoughLetters() {
        return lessThan3Letters;
    }

    public boolean showingResults() {
        return !loading && !error && !emptyResultFilter && !lessThan3Letters;
    }

    /**
     * The empty-filter case is checked before error. When neither applies, the result is 0.
     */
    public int emptyResultHeaderText() {
        if (emptyWhenFiltering()) {
            return R.string.friends_search_there_are_no;
        }
        if (error) {
            return R.string.friends_search_we_couldnt_load;
        }
        return 0;
    }

    public int emptyResultSubtitleText() {
        if (emptyWhenFiltering()) {
            return R.string.friends_search_please_check_spelling;
        }
        if (error) {
            return R.string.friends_search_could_be_from;
        }
        return 0;
    }

    public static SearchFriendsUIState loadingState() {
        return new SearchFriendsUIState(true, false, false,false, null);
    }

    public static SearchFriendsUIState readyState() {
        return new SearchFriendsUIState(false, false, false,false, null);
    }

    public static SearchFriendsUIState errorState() {
        return new SearchFriendsUIState(false, true, false,false, null);
    }

    public static SearchFriendsUIState emptyState(String filter) {
        return new SearchFriendsUIState(false, false, true,false, filter);
    }

    public static SearchFriendsUIState lessThan3Letters() {
        return new SearchFriendsUIState(false, false, false,true, null);
    }
}
