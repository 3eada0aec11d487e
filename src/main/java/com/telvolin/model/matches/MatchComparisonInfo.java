/*
 * Fields comparing my progress in a match with another player's; MatchComparisonInfo_ adds
 * accessors and JSON handling.
 */
package com.telvolin.model.matches;

import com.google.gson.annotations.SerializedName;

public class MatchComparisonInfo {
    int totalGames;
    int currentGame;
    MatchComparisonPlayer_ me;
    int diffScore;
    int matchId;
    MatchComparisonPlayer_ otherPlayer;
    @SerializedName("frame")
    int frame;
}
