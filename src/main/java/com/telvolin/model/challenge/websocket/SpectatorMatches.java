/*
 * Gson model of spectator matches: an id, total games under "tg" and leaderboard rows under "lb".
 */
package com.telvolin.model.challenge.websocket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpectatorMatches {

    int id;

    @SerializedName("tg")
    int totalGames;

    @SerializedName("lb")
    List<MatchSpectatorLeaderboard_> leaderBoard;
}
