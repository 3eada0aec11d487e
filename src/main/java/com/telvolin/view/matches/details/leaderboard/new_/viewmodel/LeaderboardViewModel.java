/*
 * Declares what a leaderboard screen can ask of its view model. It can load a match or pick a
 * division, and observe match details, a countdown and leaderboard state through LiveData. It can
 * switch the list between all, center and friend-filtered players, read handicap data and copy a
 * link.
 */
package com.telvolin.view.matches.details.leaderboard.new_.viewmodel;

import androidx.lifecycle.LiveData;

import com.telvolin.model.HcpData;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.LeaderboardUiState;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.MatchDetailsUiState;

public interface LeaderboardViewModel {
    void loadMatch(int matchId);

    int getSelectedMatchId();

    void setDivision(MatchDetailsUiState.Division division);

    LiveData<MatchDetailsUiState> getUIState();

    LiveData<Integer> getCountdown();

    LiveData<Integer> counterTimeInSeconds();

    void loadData();

    LiveData<LeaderboardUiState> getLeaderboardUiState();

    void showAllPlayers();

    void showCenterLeaderboard();

    void applyFriendFilter();

    HcpData getHcpData();

    boolean hasHCP();

    void copyLeaderboardLinkToClipBoard();

}
