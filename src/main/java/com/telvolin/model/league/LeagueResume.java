/*
 * Holds the home and away LeagueTeam_ of a match, read from the JSON keys home_team and away_team,
 * and turns their per-game entries into score lines.
 */
package com.telvolin.model.league;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.List;

public class LeagueResume {

    @SerializedName("away_team")
    LeagueTeam_ awayTeam;
    @SerializedName("home_team")
    LeagueTeam_ homeTeam;

    /**
     * Builds one score line per game played so far, home team first.
     */
    public List<LeagueSerieScore_> getResults(int currentGame){
        List<LeagueSerieScore_> list = new LinkedList<>();
        // Game i+1 reads index i from both teams, so each needs at least currentGame matches;
        // currentGame 2 gives lines "1" and "2", while 0 or less gives an empty list.
        for (int i = 0; i < currentGame; i++){
            LeagueSerieScore_ serieScore = new LeagueSerieScore_();
            serieScore.setSerieNumber(String.valueOf(i+1));
            serieScore.setTeam1Score(homeTeam.getMatches().get(i).getScore());
            serieScore.setTeam2Score(awayTeam.getMatches().get(i).getScore());
            serieScore.setTeam1GamesWon(homeTeam.getMatches().get(i).getPoints());
            serieScore.setTeam2GamesWon(awayTeam.getMatches().get(i).getPoints());
            list.add(serieScore);
        }
        return list;
    }
}
