/*
 * Immutable snapshot of the recent-games screen. It is created only through four factories, and
 * each factory sets exactly one of loaded, loading, error or hasNoGames. Only the loaded state
 * carries a provider; the others hold null.
 */
package com.telvolin.view.scoring.details.scores.vmodel;

import com.telvolin.view.scoring.details.scores.paging_source.SelectYourGameProvider;

public class UiState {

    private final boolean loaded;
    private final boolean loading;
    private final boolean error;
    private final boolean hasNoGames;
    /**
     * True in every state except an error built with false, which the view model uses when the
     * server rejected a search as too short.
     */
    private final boolean minCharCountMet;
    private final SelectYourGameProvider provider;

    /**
     * Private, so the only flag combinations that exist are the four that the factories produce.
     */
    private UiState(boolean loaded, boolean loading, boolean error, boolean hasNoGames, boolean minCharCountMet, SelectYourGameProvider provider) {
        this.loaded = loaded;
        this.loading = loading;
        this.error = error;
        this.hasNoGames = hasNoGames;
        this.minCharCountMet = minCharCountMet;
        this.provider = provider;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isError() {
        return error;
    }

    public boolean isHasNoGames() {
        return hasNoGames;
    }

    public boolean isMinCharCountMet() {
        return minCharCountMet;
    }

    public SelectYourGameProvider getProvider() {
        return provider;
    }

    public static UiState loading() {
        return new UiState(false, true, false, false,true, null);
    }

    public static UiState loaded(SelectYourGameProvider provider) {
        return new UiState(true, false, false, false, true, provider);
    }

    public static UiState error(boolean minCharCountMet) {
        return new UiState(false, false, true, false, minCharCountMet, null);
    }

    public static UiState hasNoGame() {
        return new UiState(false, false, false, true, true, null);
    }

}
