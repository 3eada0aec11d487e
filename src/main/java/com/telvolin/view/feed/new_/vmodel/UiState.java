/*
 * An immutable snapshot of the feed screen, built only through the four static factories. loading,
 * error and empty each set one flag and carry no provider, while loaded clears all three flags and
 * carries the FeedProvider.
 */
package com.telvolin.view.feed.new_.vmodel;

import com.telvolin.view.feed.new_.vmodel.repository.FeedProvider;

public class UiState {

    private final boolean loading;
    private final boolean error;
    private final boolean empty;

    private final FeedProvider provider;

    private UiState(boolean loading, boolean error, boolean empty, FeedProvider provider) {
        this.loading = loading;
        this.error = error;
        this.empty = empty;
        this.provider = provider;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isEmpty() {
        return empty;
    }

    public FeedProvider getProvider() {
        return provider;
    }

    public boolean isError() {
        return error;
    }

    /**
     * True only for a state built by loaded, the one factory that passes a provider.
     */
    public boolean isReady() {
        return !loading && !error && !empty;
    }

    public static UiState loaded(FeedProvider provider) {
        return new UiState(false, false, false, provider);
    }

    public static UiState empty() {
        return new UiState(false, false, true, null);
    }

    public static UiState loading() {
        return new UiState(true, false, false, null);
    }

    public static UiState error() {
        return new UiState(false, true, false, null);
    }
}
