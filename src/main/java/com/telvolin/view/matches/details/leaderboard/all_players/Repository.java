/*
 * Read side of the paged leaderboard: player count, players by zero-based index, current player,
 * cut index and match state, plus a listener for changes.
 */
package com.telvolin.view.matches.details.leaderboard.all_players;

import com.telvolin.model.challenge.ChallengePlayer_;

public interface Repository {
    int getCutPosition();
    void setChangeListener(ChangeListener changeListener);
    int getPlayerCount();
    ChallengePlayer_ getPlayerAt(int index);
    ChallengePlayer_ getCurrentPlayer();
    int getCurrentPlayerPos();
    int getPositionById(int currentPlayerId);
    boolean isTheMatchEnded();
    int getTotalGamesOfTheMatch();
}
