package com.telvolin.view.playing.match.viewmodel;

import com.telvolin.helper.FriendshipState;
import com.telvolin.model.challenge.ChallengePosition.StatusEnum;

/**
 * One row of a live match leaderboard, as the standings list and its bindings read it. A row
 * with a negative id is the cut line.
 */
public interface LeaderboardPlayer {
    enum PlayerType { NORMAL, CUT }

    int getId();

    String getAvatarURL();

    String getPlayerName();

    String getPlayerScore();

    int getLhcp();

    int getLhcpUsed();

    boolean isCurrentUser();

    String getPosition();

    int getPositionInt();

    int getPositionChange();

    String getFormattedDiffWithCut();

    int getDiffWithCut();

    int getGame();

    int getTotalGames();

    String getCountry();

    int getCountryResourceId();

    StatusEnum getStatus();

    int getSharesPosition();

    FriendshipState getFriendshipState();
}
