/*
 * Plain holder for a player's scores, speeds, pins and throws; Gson maps active_player and throws
 * onto the renamed fields.
 */
package com.telvolin.model.league;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class LeaguePlayerNew {

    int score;
    List<BigDecimal> scores;
    List<BigDecimal> speed;
    String name;
    @SerializedName("active_player")
    boolean activePlayer;
    List<BigDecimal> pins;
    String team;
    @SerializedName("throws")
    List<String> _throws;
}
