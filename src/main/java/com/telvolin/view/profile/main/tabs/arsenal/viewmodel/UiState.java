/*
 * Immutable snapshot of the arsenal tab's screen state. Each factory method sets exactly one of
 * the four flags, and only the ready state carries the ball provider.
 */
package com.telvolin.view.profile.main.tabs.arsenal.viewmodel;

import java.util.Objects;

public class UiState {

    public final boolean empty;
    public final boolean error;
    public final boolean loading;
    public final boolean ready;
    /**
     * Null in every state except ready, so readers should check ready before using it.
     */
    public final ArsenalBallProvider arsenalBallProvider;

    private UiState(boolean empty, boolean error, boolean loading, boolean ready, ArsenalBallProvider arsenalBallProvider) {
        this.empty = empty;
        this.error = error;
        this.loading = loading;
        this.ready = ready;
        this.arsenalBallProvider = arsenalBallProvider;
    }

    public static UiState loadingState() {
        return new UiState(false, false, true, false, null);
    }

    public static UiState emptyState() {
        return new UiState(true, false, false, false, null);
    }

    public static UiState errorState() {
        return new UiState(false, true, false, false, null);
    }

    public static UiState readyState(ArsenalBallProvider arsenalBallProvider) {
        return new UiState(false, false, false, true, arsenalBallProvider);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UiState)) return false;
        UiState uiState = (UiState) o;
        // Equality and the hash use only the four flags, so two ready states holding different
        // providers compare equal.
        return empty == uiState.empty && error == uiState.error && loading == uiState.loading && ready == uiState.ready;
    }

    @Override
    public int hashCode() {
        return Objects.hash(empty, error, loading, ready);
    }
}
