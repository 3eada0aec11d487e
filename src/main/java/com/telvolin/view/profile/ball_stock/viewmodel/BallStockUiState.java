/*
 * Immutable flag set telling the ball stock screen which view to show, built only through the
 * static factories. Each factory fixes one combination of flags, and isSearchViewVisible derives
 * from those flags whether the search field shows.
 */
package com.telvolin.view.profile.ball_stock.viewmodel;

public class BallStockUiState {
    public final boolean isReady;
    public final boolean isEmpty;
    public final boolean isError;
    public final boolean isLoading;
    public final boolean isDone;

    private BallStockUiState(boolean isReady, boolean isEmpty, boolean isError, boolean isLoading, boolean isDone) {
        this.isReady = isReady;
        this.isEmpty = isEmpty;
        this.isError = isError;
        this.isLoading = isLoading;
        this.isDone = isDone;
    }

    /**
     * Also sets isReady, so the search view stays visible after adding completes.
     */
    public static BallStockUiState done() {
        return new BallStockUiState(true, false, false, false, true);
    }

    public boolean isSearchViewVisible() {
        return isEmpty || isReady;
    }

    /**
     * The argument lands in isReady, so loading(true) keeps the search view showing during a
     * reload.
     */
    public static BallStockUiState loading(boolean searchViewVisible) {
        return new BallStockUiState(searchViewVisible, false, false, true, false);
    }

    public static BallStockUiState error() {
        return new BallStockUiState(false, false, true, false, false);
    }

    public static BallStockUiState empty() {
        return new BallStockUiState(false, true, false, false, false);
    }

    public static BallStockUiState ready() {
        return new BallStockUiState(true, false, false, false, false);
    }
}
