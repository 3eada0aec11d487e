/*
 * Totals a board's home and away players, counting each as its score plus the last value in its
 * per-game score list, and gives home minus away as the difference.
 */
package com.telvolin.model.league;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LeagueBoardNew {

    List<LeaguePlayerNew_> homePlayers = new ArrayList<>(2);
    List<LeaguePlayerNew_> awayPlayers = new ArrayList<>(2);
    int currentGame;

    public int getScoreForHomeTeam() {
        int result = 0;

        for (LeaguePlayerNew_ leaguePlayer: homePlayers) {
            // A null score list counts as empty, so that player adds only getScore().
            List<BigDecimal> scores = leaguePlayer.getScores() == null ? new LinkedList<>() : leaguePlayer.getScores();
            // The variable first holds the last index, then that entry's value cut to an int;
            // example: score 300 with scores [150, 160] adds 460.
            int lastGameScore = scores.size() > 0 ? scores.size() - 1 : 0;
            lastGameScore = scores.size() > 0 ? scores.get(lastGameScore).intValue() : 0;
            result += leaguePlayer.getScore() + lastGameScore;
        }
        return result;
    }

    public int getScoreForAwayTeam() {
        int result = 0;
        for (LeaguePlayerNew_ leaguePlayer: awayPlayers) {
            List<BigDecimal> scores = leaguePlayer.getScores() == null ? new LinkedList<>() : leaguePlayer.getScores();
            int lastGameScore = scores.size() > 0 ? scores.size() - 1 : 0;
            lastGameScore = scores.size() > 0 ? scores.get(lastGameScore).intValue() : 0;
            result += leaguePlayer.getScore() + lastGameScore;
        }
        return result;
    }

    public int getDifference() {
        return getScoreForHomeTeam() - getScoreForAwayTeam();
    }
}
