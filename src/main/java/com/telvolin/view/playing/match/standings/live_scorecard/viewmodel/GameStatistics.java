package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel;

import java.math.BigDecimal;
import java.util.List;

/**
 * This is an interface for game statistics
 */
public interface GameStatistics
{
    /**
     * @return a list with the throws
     */
    List<String> getThrows();

    /**
     * @return the total score
     */
    int getTotal();

    /**
     * @return a list with the pins achieved
     */
    List<BigDecimal> getPins();

    /**
     * @return a list with the scores
     */
    List<BigDecimal> getScores();

    /**
     * @return true if the game is active, false otherwise
     */
    boolean isActive();

    /**
     * @return true if the match has handicap enabled, false otherwise
     */
    boolean matchHcpEnabled();

    /**
     * @return true if should show statistics about the hcp
     */
    boolean shouldShowStatistics();

    /**
     * @return the game number
     */
    int getGame();

    /**
     * @return the max possible score for the game
     */
    int getMaxScore();

    /**
     * @return the LCHP total
     */
    long getLCHPTotal();

    /**
     * @return number of LCHP used
     */
    int getLCHPUsed();

    /**
     * @return true if the player have an active attempt, false otherwise
     */
    boolean isActivePlayer();
}
