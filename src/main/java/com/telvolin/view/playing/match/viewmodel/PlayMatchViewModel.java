package com.telvolin.view.playing.match.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Set;

/**
 * What the live match screen asks of its view model: the match header state, the leaderboard
 * state, the friend filter, follow/unfollow and the end of the attempt.
 */
public interface PlayMatchViewModel {
    LiveData<LiveLeaderboardInfoUiState> getUIState();

    LiveData<LeaderboardUiState> getLeaderboardState();

    void endAttempt();

    void copyLeaderboardLinkToClipBoard();

    void applyFriendFilter();

    void removeFriendFilter();

    void follow(int id);

    void unfollow(int id);

    int getCutPosition();

    int getCurrentCutScore();

    boolean hasHCP();

    void onErrorHandled(LiveLeaderboardInfoUiState.Error error);

    void onErrorDialogShown();

    MutableLiveData<Set<Integer>> getUserIdsOfRecentlyUpdatedFriendship();

    void onUsersUpdated(Set<Integer> userIds);

    void subscribe();

    void cancelSubscriptions();
}
