/*
 * Describes one state of the friends tab for the screen to render: loading, error, no friends, or
 * loaded with a data provider. Each state comes from one of the static factories. Only the loaded
 * state carries a provider, and the width hint for the games column is read from it once, at
 * construction.
 */
package com.telvolin.view.profile.main.tabs.friends.list.vmodel;

import androidx.annotation.Nullable;

import com.telvolin.view.profile.main.tabs.friends.list.vmodel.provider.FriendsTabDataProvider;

public class FriendsTabUiState {
    private final FriendsTabDataProvider dataProvider;
    private final boolean loading;
    private final boolean error;
    private final boolean hasNoFriends;
    /**
     * Stays 0 for the loading, error and empty states, which pass no provider.
     */
    private int emsCount;

    public FriendsTabUiState(boolean loading, boolean error, boolean hasNoFriends, @Nullable FriendsTabDataProvider dataProvider) {
        this.loading = loading;
        this.error = error;
        this.hasNoFriends = hasNoFriends;
        this.dataProvider = dataProvider;

        if (dataProvider != null) {
            emsCount = dataProvider.getMinEms();
        }
    }

    public boolean hasNoFriends() {
        return hasNoFriends;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * True only for the loaded state, since no other factory passes a provider.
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

    @Nullable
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

    public static FriendsTabUiState loaded(FriendsTabDataProvider dataProvider) {
        return new FriendsTabUiState(false, false, false, dataProvider);
    }

}
