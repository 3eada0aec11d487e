/*
 * Immutable snapshot of the add-ball screen's state, built only through static factories that each
 * set a fixed combination of flags.
 */
package com.telvolin.view.scorecard.add_balls.vmodel;

public class AddBallToGameUiState {


    public final boolean isDone;
    public final boolean isReady;
    public final boolean isEmpty;
    public final boolean isEmptySearching;
    public final boolean isError;
    public final boolean isLoading;
    public final boolean close;

    /**
     * Parameters run in a different order from the fields: isDone and close come last.
     */
    private AddBallToGameUiState(boolean isReady, boolean isEmpty, boolean isEmptySearching, boolean isError, boolean isLoading, boolean isDone, boolean close) {
        this.isReady = isReady;
        this.isEmpty = isEmpty;
        this.isEmptySearching = isEmptySearching;
        this.isError = isError;
        this.isLoading = isLoading;
        this.isDone = isDone;
        this.close = close;
    }

    /**
     * Done still counts as ready, so the search view stays visible, and close is carried through
     * unchanged.
     */
    public static AddBallToGameUiState done(boolean close) {
        return new AddBallToGameUiState(true, false, false, false, false, true, close);
    }

    /**
     * True only for ready, done, loading(true) and the empty-search state.
     */
    public boolean isSearchViewVisible() {
        return isEmptySearching || isReady;
    }

    /**
     * showView becomes isReady, so loading(true) keeps the search view visible and loading(false)
     * hides it.
     */
    public static AddBallToGameUiState loading(boolean showView) {
        return new AddBallToGameUiState(showView, false, false, false, true, false, false);
    }

    public static AddBallToGameUiState error() {
        return new AddBallToGameUiState(false, false, false, true, false, false, false);
    }

    public static AddBallToGameUiState emptySearching() {
        return new AddBallToGameUiState(false, false, true, false, false, false, false);
    }

    public static AddBallToGameUiState empty() {
        return new AddBallToGameUiState(false, true, false, false, false, false, false);
    }

    public static AddBallToGameUiState ready() {
        return new AddBallToGameUiState(true, false, false, false, false, false, false);
    }
}
