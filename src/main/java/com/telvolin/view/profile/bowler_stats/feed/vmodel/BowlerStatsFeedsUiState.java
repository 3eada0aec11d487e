/*
 * Immutable snapshot of the feed list screen, built only through four factory methods that each
 * set at most one of loading, error or empty.
 */
package com.telvolin.view.profile.bowler_stats.feed.vmodel;

/*state of the bowler stats feed list*/
public class BowlerStatsFeedsUiState {

    /*State variables*/
    private final boolean loading;
    private final boolean error;
    private final boolean empty;

    /**
     * Private, so no combination outside the four factories can exist.
     */
    private BowlerStatsFeedsUiState(boolean loading, boolean error, boolean empty) {
        this.loading = loading;
        this.error = error;
        this.empty = empty;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isError() {
        return error;
    }

    /**
     * True only for the loaded() state, since every other factory sets exactly one flag.
     */
    public boolean isReady() {
        return !loading && !error && !empty;
    }

    public static BowlerStatsFeedsUiState loaded() {
        return new BowlerStatsFeedsUiState(false, false, false);
    }

    public static BowlerStatsFeedsUiState empty() {
        return new BowlerStatsFeedsUiState(false, false, true);
    }

    public static BowlerStatsFeedsUiState loading() {
        return new BowlerStatsFeedsUiState(true, false, false);
    }

    public static BowlerStatsFeedsUiState error() {
        return new BowlerStatsFeedsUiState(false, true, false);
    }
}
