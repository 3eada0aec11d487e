/*
 * Immutable snapshot of the full-list ranking screen's state, made through four factory methods
 * that each set exactly one of the four flags to true.
 */
package com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel;

public class UIState {
    public final boolean isLoading;
    public final boolean isReady;
    public final boolean isError;
    public final boolean isEmpty;
    /**
     * Among the factory methods only ready sets this, and the other three pass null, so check
     * isReady before reading it.
     */
    public final FullListRankingProvider fullListRankingProvider;

    public UIState(
        boolean isLoading,
        boolean isReady,
        boolean isError,
        boolean isEmpty,
        FullListRankingProvider fullListRankingProvider
    ) {
        this.isLoading = isLoading;
        this.isReady = isReady;
        this.isError = isError;
        this.isEmpty = isEmpty;
        this.fullListRankingProvider = fullListRankingProvider;
    }

    public static UIState loading() {
        return new UIState(true, false, false, false, null);
    }

    public static UIState ready(FullListRankingProvider fullListRankingProvider) {
        return new UIState(false, true, false, false, fullListRankingProvider);
    }

    public static UIState error() {
        return new UIState(false, false, true, false, null);
    }

    public static UIState empty() {
        return new UIState(false, false, false, true, null);
    }
}
