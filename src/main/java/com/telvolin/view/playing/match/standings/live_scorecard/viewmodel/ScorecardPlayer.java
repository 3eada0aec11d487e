package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel;

import com.telvolin.model.challenge.ChallengePosition;

import java.util.List;

/**
 * This is an interface for player info
 */
public interface ScorecardPlayer
{
    /**
     * This enum is separate from ChallengePosition.StatusEnum, which is what getStatus returns, so
     * the two cannot be swapped. The adapter always puts this player first in the list. Its getId
     * is the value a tap on the avatar passes to goToProfileView. Its getCountryResourceId must be
     * a valid drawable resource id.
     */
    enum StatusEnum
    {
        bowling,
        completed,
        failed
    }

    /**
     * @return the player id
     */
    int getId();

    /**
     * @return the player name
     */
    String getPlayerName();

    /**
     * @return the avatar url
     */
    String getAvatarURL();

    /**
     * @return the player position
     */
    String getPosition();

    /**
     * @return the player score
     */
    String getPlayerScore();

    /**
     * @return the player country
     */
    String getCountry();

    /**
     * @return the games of the player
     */
    List<Integer> getGames();

    /**
     * @return true if match have LHCP active, false otherwise
     */
    boolean matchHasLHCP();

    /**
     * @return the drawable resource id of the player country flag
     */
    int getCountryResourceId();

    /**
     * @return the LHCP of the player
     */
    int getLhcp();

    /**
     * @return the player status
     */
    ChallengePosition.StatusEnum getStatus();

    /**
     * @return the number of total games for this match
     */
    int getTotalGames();

    /**
     * @return the match id related to the player
     */
    int getMatchId();

    /**
     * @return true if current user is associated with this scorecard card
     */
    boolean isCurrentUser();

    /**
     * @return the difference with the cut
     */
    String getDiffWithCut();

    /**
     * @return true if the match has a cut position
     */
    boolean matchHasCutPosition();

    /**
     * @return true if user is disqualified, false otherwise
     */
    boolean showDisqualified();

    /**
     * @return true if the current player is verified
     */
    boolean showVerified();

    /**
     * @return the user position change
     */
    int getPositionChange();

    /**
     * @return the user best attempt
     */
    int getBestAttempt();

    /**
     * @return the shared position value of the player
     */
    int getSharesPosition();
}
