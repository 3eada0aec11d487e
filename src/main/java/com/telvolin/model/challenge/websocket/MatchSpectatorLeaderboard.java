/*
 * Holds one row of a match spectator leaderboard, which Gson maps from short JSON keys, and copy()
 * builds a new row with the same values.
 */
package com.telvolin.model.challenge.websocket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchSpectatorLeaderboard {

    /**
     * Reads the player id from either "id" or "playerId"; Gson writes it back under "id".
     */
    @SerializedName(value = "id", alternate = "playerId")
    int playerId;

    @SerializedName("na")
    String playerName;
    @SerializedName("pc")
    int positionChange;
    @SerializedName("po")
    int position;
  /**
   * With no annotation, games and pin use their field names as JSON keys.
   */
  List<ChallengeMatchScorecardResult_> games;
    @SerializedName("sc")
    int score;
    @SerializedName("pe")
    int percent;
    @SerializedName("throw")
    List<String> throw_;
    @SerializedName("co")
    String country;
    @SerializedName("bc")
    String bowlingCenter;
    @SerializedName("sp")
    int sharedPosition;
    List<Integer> pin;

    /**
     * Shallow copy: the games, throw_ and pin lists are shared with the original, so changing one
     * list changes both rows.
     */
    public MatchSpectatorLeaderboard copy() {
        MatchSpectatorLeaderboard spectatorLeaderboard = new MatchSpectatorLeaderboard();
        spectatorLeaderboard.playerId = playerId;
        spectatorLeaderboard.playerName = playerName;
        spectatorLeaderboard.positionChange = positionChange;
        spectatorLeaderboard.position = position;
        spectatorLeaderboard.games = games;
        spectatorLeaderboard.score = score;
        spectatorLeaderboard.percent = percent;
        spectatorLeaderboard.throw_ = throw_;
        spectatorLeaderboard.country = country;
        spectatorLeaderboard.bowlingCenter = bowlingCenter;
        spectatorLeaderboard.sharedPosition = sharedPosition;
        spectatorLeaderboard.pin = pin;
        return spectatorLeaderboard;
    }
}
