/*
 * Holds current and total game counts, a games list, an id, a leaderboard and a status, which Gson
 * maps to the keys cg, tg, g, id, lb and st.
 */
package com.telvolin.model.challenge.websocket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengeMatches {

    public enum StatusEnum {

        bowling,
        completed,
        failed,
        AttemptTooManyAdjustedFrames

    }

    @SerializedName("cg")
    int currentGame;

    @SerializedName("g")
    List<ChallengeMatchScorecardResult_> games;

    int id;

    @SerializedName("lb")
    List<ChallengeMatchLeaderboard_> leaderBoard;

    @SerializedName("st")
    ChallengeMatches.StatusEnum status;

    @SerializedName("tg")
    int totalGames;

}
