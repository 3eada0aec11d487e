package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel;

/**
 * This is an interface for game info
 */
public interface GameInfo
{
    /**
     * @return the duration of the match
     */
    String getDuration();

    /**
     * @return the end time of the match
     */
    Object getEndTime();

    /**
     * @return the country of the player associated with the scorecard
     */
    String getCountry();

    /**
     * @return the drawable of the country flag
     */
    int getCountryFlag();

    /**
     * @return the player info
     */
    String getPlayerInfo();

    /**
     * @return the lane info of the game
     */
    String getLane();

    /**
     * @return the address of the bowling center of the game
     */
    String getBowlingCenterAddress();

    /**
     * @return the started time of the match
     */
    String getStartedTime();

    /**
     * @return true if current user is associated with this scorecard card
     */
    boolean isCurrentUser();
}
