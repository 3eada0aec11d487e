/*
 * Holds one leaderboard row whose fields Gson maps to short JSON keys, and can copy it into the
 * generated subclass.
 */
package com.telvolin.model.challenge.websocket;

import com.google.gson.annotations.SerializedName;
import com.telvolin.model.challenge.ChallengePosition;

public class ChallengeMatchLeaderboard {
    @SerializedName("co")
    String country;
    @SerializedName("sc")
    int score;
    @SerializedName("na")
    String playerName;
    @SerializedName("po")
    int position;
    @SerializedName("sp")
    int sharedPosition;
    @SerializedName("hp")
    int lhcp;
    @SerializedName("pe")
    int percent;
    @SerializedName("pc")
    int positionChange;
    @SerializedName("id")
    int playerId;
    @SerializedName("hpu")
    int lhcpUsed;
    @SerializedName("st")
    ChallengePosition.StatusEnum status;

  /**
   * Copies eight of the eleven fields; sharedPosition, lhcp and lhcpUsed stay 0 in the copy, and
   * the String and enum references are shared. The copy comes from the public no-arg constructor,
   * so its exists() is true.
   */
  public ChallengeMatchLeaderboard_ copy() {
    ChallengeMatchLeaderboard_ challengeMatchLeaderboard_ = new ChallengeMatchLeaderboard_();
    challengeMatchLeaderboard_.playerId = this.playerId;
    challengeMatchLeaderboard_.playerName = this.playerName;
    challengeMatchLeaderboard_.positionChange = this.positionChange;
    challengeMatchLeaderboard_.position = this.position;
    challengeMatchLeaderboard_.country = this.country;
    challengeMatchLeaderboard_.score = this.score;
    challengeMatchLeaderboard_.percent = this.percent;
    challengeMatchLeaderboard_.status = this.status;
    return challengeMatchLeaderboard_;
  }
}
