/*
 * Immutable snapshot of the friends tab: loading, error, no friends, or loaded with a data
 * provider, and each static factory sets exactly one of these. showingResults is true only when a
 * provider is present, and the min ems value is copied from that provider at construction.
 */
package com.telvolin.view.home.tabs.friends.list.vmodel;

import com.telvolin.view.home.tabs.friends.list.vmodel.provider.FriendsTabDataProvider;

public class FriendsTabUiState {

    private final boolean loading;
    private final boolean error;
    private final boolean hasNoFriends;
    private final FriendsTabDataProvider dataProvider;
    /**
     * Stays 0 when there is no provider, as in the loading, error and empty states.
     */
    private int emsCount;

    public FriendsTabUiState(boolean loading, boolean error, boolean hasNoFriends, FriendsTabDataProvider dataProvider) {
        this.loading = loading;
        this.error = error;
        this.hasNoFriends = hasNoFriends;
        this.dataProvider = dataProvider;
        if (dataProvider != null)
            this.emsCount = dataProvider.getMinEms();
    }

    public boolean hasNoFriends() {
        return hasNoFriends;
    }
    public boolean isLoading() {
        return loading;
    }

    /**
     * True only when a provider was supplied; among the factories, only loaded does that.
     */
    public boolean showingResults() {
        return dataProvider != null;
    }

    public boolean hasError() {
        return error;
    }

    public int getMinEms() {
        return emsCount;
    }

    public FriendsTabDataProvider getDataProvider() {
        return dataProvider;
    }

    public static FriendsTabUiState loading() {
        return new FriendsTabUiState(true, false, false, null);
    }

    public static FriendsTabUiState error() {
        return new FriendsTabUiState(false, true, false, null);
    }

    public static FriendsTabUiState empty() {
        return new FriendsTabUiState(false, false, true, null);
    }

    public static FriendsTabUiState loaded(FriendsTabDataProvider provider) {
        return new FriendsTabUiState(false, false, false, provider);
    }


}
