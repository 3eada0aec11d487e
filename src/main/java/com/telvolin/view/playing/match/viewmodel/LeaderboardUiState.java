package com.telvolin.view.playing.match.viewmodel;

import java.util.List;

/**
 * State of a live match leaderboard screen: loading, empty friends list, or a list of rows with
 * the cut position.
 */
public interface LeaderboardUiState {
    boolean isLoading();

    int getCutPosition();

    boolean isFriendListEmpty();

    boolean isInactive();

    List<LeaderboardPlayer> list();

    boolean isUpdate();

    LeaderboardPlayer getCurrentUser();
}
