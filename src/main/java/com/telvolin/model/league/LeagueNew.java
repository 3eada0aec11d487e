/*
 * Holds a league match read from JSON, mapping snake_case keys to fields through @SerializedName,
 * and reports the home team's score minus the away team's.
 */
package com.telvolin.model.league;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class LeagueNew {

    LeagueResume_ resume;

    @SerializedName("leader_board")
    List<LeagueLeaderboard_> leaderBoard;

    @SerializedName("away_team")
    LeagueTeam_ awayTeam;

    @SerializedName("home_team")
    LeagueTeam_ homeTeam;

    boolean finished;
    BigDecimal id;
    @SerializedName("current_game")
    int currentGame;

    String uuid;


    /**
     * Throws NullPointerException if either team is null.
     */
    public int getCurrentSerieScoresDifference(){
        return homeTeam.getScore() - awayTeam.getScore();
    }
}
