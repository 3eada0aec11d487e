/*
 * Snapshot of the leaderboard screen state, built only through four static factories because the
 * constructor is private. loading stores an empty list, emptyFriends a null list, and ready the
 * caller's list with a cut position. inactive copies the cut position and the empty-friends flag
 * from an earlier state, swaps in a new list and sets the inactive flag. getCurrentUser and
 * isUpdate read the stored list.
 */
package com.telvolin.view.playing.match.viewmodel.impl;

import com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer;
import com.telvolin.view.playing.match.viewmodel.LeaderboardUiState;

import java.util.Collections;
import java.util.List;

public final class LeaderboardUiStateImpl implements LeaderboardUiState {
    final boolean isLoading;
    /**
     * -1 for the loading and emptyFriends states.
     */
    final int getCutPosition;
    final boolean isFriendListEmpty;
    /**
     * Null only for emptyFriends; readers must check isFriendListEmpty or null before using it.
     */
    final List<LeaderboardPlayer> list;
    private final boolean isInactive;

    private LeaderboardUiStateImpl(boolean isLoading, int getCutPosition,
                                   boolean isFriendListEmpty, List<LeaderboardPlayer> list, boolean getIsInactive) {
        this.isLoading = isLoading;
        this.getCutPosition = getCutPosition;
        this.isFriendListEmpty = isFriendListEmpty;
        this.list = list;
        this.isInactive = getIsInactive;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public int getCutPosition() {
        return getCutPosition;
    }

    @Override
    public boolean isFriendListEmpty() {
        return isFriendListEmpty;
    }

    @Override
    public boolean isInactive() {
        return isInactive;
    }

    @Override
    public List<LeaderboardPlayer> list() {
        return list;
    }

    @Override
    public boolean isUpdate() {
        // The short-circuit keeps list.size() from running on the null list stored by
        // emptyFriends, because isFriendListEmpty is true there.
        return !isFriendListEmpty && list.size() > 0;
    }

    @Override
    public LeaderboardPlayer getCurrentUser() {
        // Guards against the null list of emptyFriends; returns the first row marked as the
        // current user, or null if none is marked.
        if (list != null) {
            for (LeaderboardPlayer player : list) {
                if (player.isCurrentUser()) return player;
            }
        }
        return null;
    }

    public static LeaderboardUiState loading() {
        return new LeaderboardUiStateImpl(true, -1, false, Collections.emptyList(), false);
    }

    public static LeaderboardUiState emptyFriends() {
        return new LeaderboardUiStateImpl(false, -1, true, null, false);
    }

    public static LeaderboardUiState ready(List<LeaderboardPlayer> list, int cutPosition) {
        return new LeaderboardUiStateImpl(false, cutPosition, false, list, false);
    }

    /**
     * isLoading is always false here, even if uiState was loading.
     */
    public static LeaderboardUiState inactive(LeaderboardUiState uiState, List<LeaderboardPlayer> list) {
        return new LeaderboardUiStateImpl(false, uiState.getCutPosition(), uiState.isFriendListEmpty(), list, true);
    }
}
