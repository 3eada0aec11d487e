/*
 * Holds one player's game result on a lane, with helpers that read its scores and throws.
 */
package com.telvolin.model.scorecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvolin.model.User_;
import com.telvolin.model.livescores.LiveScoresLane_;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;

@Getter
public class FinalMatchScorecardResult {
    @Expose
    int id;
    @Expose
    String bowlingCenterUuid;
    @Expose
    int lane;
    @Expose
    int scoreType;
    @Expose
    long competitionId;
    @Expose
    int game;
    @Expose
    String playerName;
    @Expose
    int playerId;
    @Expose
    int playerHandicap;
    @Expose
    String teamName;
    @Expose
    int teamHandicap;
    @Expose
    long startTime;
    @Expose
    long endTime;
    @Expose
    int adjustedFrames;
    /**
     * Named throws_ because throws is a Java keyword; the JSON key stays "throws".
     */
    @Expose
    @SerializedName("throws")
    List<String> throws_;
    @Expose
    List<BigDecimal> scores;
    @Expose
    List<BigDecimal> pins;
    @Expose
    List<BigDecimal> speed;
    @Expose
    User_ belongsTo;
    @Expose
    int hcpUsed;

    /**
     * Returns the last entry of scores plus hcpUsed, with any fraction dropped. Scores ending in
     * 187 with hcpUsed 12 give 199, and with no scores the result is just hcpUsed.
     */
    public int getTotalScore() {
        BigDecimal lastScore = new BigDecimal(0);
        if (scores != null && scores.size() > 0) {
            lastScore = scores.get(scores.size() - 1);
        }

        return lastScore.intValue() + hcpUsed;
    }

    /**
     * An overload, not Object.equals: matches a lane entry by game and lane number only.
     */
    public boolean equals(LiveScoresLane_ liveScoresLane) {
        return liveScoresLane.getGame() == game && liveScoresLane.getLane() == lane;
    }

    public boolean isStarted() {
        return throws_ != null && throws_.size() > 0;
    }

    public boolean isFinished() {
        if (throws_ == null) {
            return false;
        }

        // 21 entries mean done. With 20 or more it is done only if entries 18 and 19 hold no
        // strike and 19 holds no spare: "7","2" there ends the game, while "7","/" waits for a
        // bonus throw.
        if (throws_.size() >= 20) {
            if (throws_.size() == 21) {
                return true;
            } else if (!throws_.get(18).equals("X") && !throws_.get(19).equals("X") && !throws_.get(19).equals("/")) {
                return true;
            }
        }
        return false;
    }
}
