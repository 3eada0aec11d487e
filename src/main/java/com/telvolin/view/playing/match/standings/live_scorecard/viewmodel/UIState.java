package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel;

import java.util.List;

/**
 * While isLoading is true the adapter ignores the state. Otherwise getGameStatistics must not be
 * null, and a null getGameInfo simply leaves the info row out.
 */
public interface UIState
{
    /**
     * @return the player associated with the scorecard card
     */
    ScorecardPlayer getScorecardPlayer();

    /**
     * @return the game info
     */
    GameInfo getGameInfo();

    /**
     * @return a list with the game statistics of the player associated with the scorecard card
     */
    List<GameStatistics> getGameStatistics();

    /**
     * @return true if loading, false otherwise
     */
    boolean isLoading();

    /**
     * @return true if ready, false otherwise
     */
    boolean isReady();

    /**
     * @return true if there was an error loading, false otherwise
     */
    boolean thereWasErrorLoading();

    /**
     * @return true if finished by the user
     */
    boolean isFinishByUser();
}
