/*
 * Immutable snapshot of the game-selection screen state, created only through the four static
 * factories because the constructor is private. Each factory sets exactly one of loaded, loading,
 * error and hasNoGames to true, so a view can branch on whichever flag is set. A provider is
 * carried only by the loaded state, and every other factory passes null. minCharCountMet is false
 * only when error is given false.
 */
package com.telvolin.view.games.select.steps.select_game.steps.select_game_block.vmodel;

import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.SelectYourGameProvider;

public class SelectYourGameUiState {
    private final boolean loading;
    private final boolean loaded;
    private final boolean error;
    private final boolean hasNoGames;
    private final boolean minCharCountMet;
    private final SelectYourGameProvider provider;

    /**
     * Parameters come in the order loaded, loading, which differs from the field order, so the
     * factories label each argument to keep the first two flags from being swapped.
     */
    private SelectYourGameUiState(boolean loaded, boolean loading, boolean error, boolean hasNoGames, boolean minCharCountMet, SelectYourGameProvider provider) {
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

    public static SelectYourGameUiState loading() {
        return new SelectYourGameUiState(
                /*loaded*/false,
                /*loading*/true,
                /*error*/false,
                /*hasNoGames*/false,
                /*minCharCountMet*/true,
                /*provider*/null
        );
    }

    public static SelectYourGameUiState loaded(SelectYourGameProvider provider) {
        return new SelectYourGameUiState(
                /*loaded*/true,
                /*loading*/false,
                /*error*/false,
                /*hasNoGames*/false,
                /*minCharCountMet*/true,
                /*provider*/provider
        );
    }

    /**
     * The caller decides minCharCountMet. The view model passes false when the failure message
     * reports the minimum-characters rule, and true for any other failure.
     */
    public static SelectYourGameUiState error(boolean minCharCountMet) {
        return new SelectYourGameUiState(
                /*loaded*/false,
                /*loading*/false,
                /*error*/true,
                /*hasNoGames*/false,
                minCharCountMet,
                /*provider*/null
        );
    }

    public static SelectYourGameUiState hasNoGame() {
        return new SelectYourGameUiState(
                /*loaded*/false,
                /*loading*/false,
                /*error*/false,
                /*hasNoGames*/true,
                /*minCharCountMet*/true,
                /*provider*/null
        );
    }
}
