package com.telvolin.model.league;

import java.util.ArrayList;
import java.util.List;

/**
 * One board of a league match: two players of each team, filled by League.createBoards.
 */
public class LeagueBoard {

    List<LeaguePlayer_> players = new ArrayList<>();

    /**
     * The sum, over the board's players of the named team, of their score so far and the score of
     * the game on their lane.
     */
    public int getScoreForTeam(String teamName) {
        int result = 0;
        for (LeaguePlayer_ player : players) {
            if (teamName != null && teamName.equals(player.team)) {
                result += player.score + player.getLiveScore();
            }
        }
        return result;
    }
}
