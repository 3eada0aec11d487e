/*
 * Carries one game's scorecard figures, such as pins, throws, running scores, totals and handicap
 * use, for the live scorecard view. Three constructors fill it from different sources: explicit
 * values built for each live update, a bare state holding only flags and the game number, and a
 * finished result object. No method here changes the values after construction, and the getters
 * hand back the stored references, lists included.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl;

import com.telvolin.model.scorecard.FinalMatchScorecardResult;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics;

import java.math.BigDecimal;
import java.util.List;

public class GameStatisticsImpl implements GameStatistics {
    private final boolean isGameActive;
    private final int game;
    private int lhcpUsed;
    private int totalScore;
    private int maxScore;
    private final boolean shouldShowStatistics;
    private boolean matchHasHcpEnabled;
    private final boolean activePlayer;
    List<BigDecimal> pins;
    List<String> throws_;
    List<BigDecimal> scores;
    private final int totalLHCPPerGame;

    public GameStatisticsImpl(final boolean isGameActive, final boolean shouldShowStatistics, final boolean activePlayer,
                              final int game, final int lhcpUsed, final int totalScore, final int maxScore,
                              final List<BigDecimal> pins, final List<String> aThrows,
                              final List<BigDecimal> scores, boolean matchHasHcpEnabled, int totalLHCPPerGame) {
        this.isGameActive = isGameActive;
        this.shouldShowStatistics = shouldShowStatistics;
        this.activePlayer = activePlayer;
        this.game = game;
        this.lhcpUsed = lhcpUsed;
        this.totalScore = totalScore;
        this.maxScore = maxScore;
        this.pins = pins;
        this.throws_ = aThrows;
        this.scores = scores;
        this.matchHasHcpEnabled = matchHasHcpEnabled;
        this.totalLHCPPerGame = totalLHCPPerGame;
    }



    /**
     * Leaves lhcpUsed, totalScore and maxScore at 0, matchHasHcpEnabled false and the three lists
     * null, so callers of getPins, getThrows or getScores must handle null for statistics built
     * this way.
     */
    public GameStatisticsImpl(final boolean isGameActive, final boolean shouldShowStatistics, final boolean activePlayer, final int game, int totalLHCPPerGame) {
        this.isGameActive = isGameActive;
        this.shouldShowStatistics = shouldShowStatistics;
        this.activePlayer = activePlayer;
        this.game = game;
        this.totalLHCPPerGame = totalLHCPPerGame;
    }

    /**
     * Builds statistics for a completed game: it is marked inactive, with no active player and
     * with statistics shown, and both total and max score take the result's total, so a result
     * total of 200 makes getTotal and getMaxScore both return 200.
     */
    public GameStatisticsImpl(FinalMatchScorecardResult game, int gameIndex, boolean matchHasHcpEnabled, int totalLHCPPerGame) {
        this.game = gameIndex;
        this.lhcpUsed = game.getHcpUsed();
        this.totalScore = game.getTotalScore();
        this.maxScore = game.getTotalScore();
        this.isGameActive = false;
        this.shouldShowStatistics = true;
        this.matchHasHcpEnabled = matchHasHcpEnabled;
        this.activePlayer = false;
        this.pins = game.getPins();
        this.throws_ = game.getThrows_();
        this.scores = game.getScores();
        this.totalLHCPPerGame = totalLHCPPerGame;
    }

    @Override
    public boolean isActive() {
        return isGameActive;
    }

    @Override
    public boolean shouldShowStatistics() {
        return shouldShowStatistics;
    }

    @Override
    public boolean matchHcpEnabled() {
        return matchHasHcpEnabled;
    }

    @Override
    public int getGame() {
        return game;
    }

    @Override
    public int getLCHPUsed() {
        return lhcpUsed;
    }

    /**
     * Widens the stored int to long; the value comes from the constructor argument, not from the
     * game data.
     */
    @Override
    public long getLCHPTotal() {
        return totalLHCPPerGame;
    }

    @Override
    public int getTotal() {
        return totalScore;
    }

    @Override
    public int getMaxScore() {
        return maxScore;
    }

    @Override
    public boolean isActivePlayer() {
        return activePlayer;
    }

    @Override
    public List<String> getThrows() {
        return throws_;
    }

    @Override
    public List<BigDecimal> getPins() {
        return pins;
    }

    @Override
    public List<BigDecimal> getScores() {
        return scores;
    }
}
