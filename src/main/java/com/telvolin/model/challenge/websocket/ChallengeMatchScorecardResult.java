/*
 * Holds one player's game as lists of throw symbols, scores and pins under short Gson keys, and
 * derives from the throw list whether the game has begun or ended. Equality and hashing use the
 * player name and the three lists, not the center or game number.
 */
package com.telvolin.model.challenge.websocket;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class ChallengeMatchScorecardResult {
    String bowlingCenterUuid;

    int game;
    @SerializedName("pn")
    String playerName;
    @SerializedName(alternate = "scores", value = "sc")
    List<BigDecimal> scores;
    /**
     * throws is a reserved word in Java, hence the underscore; Gson writes "th" and also accepts
     * "throws" when reading.
     */
    @SerializedName(alternate = "throws", value = "th")

    List<String> throws_;
    @SerializedName(alternate = "pins", value = "pi")
    List<BigDecimal> pins;


    public boolean isStarted() {
        return throws_ != null && throws_.size() > 0;
    }

    // Finished after 21 throws, or after 20 when the tenth frame holds no strike or spare
    public boolean isFinished() {
        if (throws_ == null)
            return false;
        else if (throws_.size() >= 20) {
            if (throws_.size() == 21) return true;
            else {

                // Indices 18 and 19 hold the tenth frame's first two throws. 20 throws ending
                // "7","2" finish the game, while "X" at 18 or "/" at 19 waits for a 21st.
                if (!(throws_.get(18).equals("X") || throws_.get(19).equals("X") || (throws_.get(19).equals("/"))))
                    return true;
                else return false;
            }

        } else return false;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChallengeMatchScorecardResult)) return false;
        ChallengeMatchScorecardResult that = (ChallengeMatchScorecardResult) o;
        return Objects.equals(playerName, that.playerName) && Objects.equals(throws_, that.throws_) && Objects.equals(scores, that.scores) && Objects.equals(pins, that.pins);
    }

    @Override
    public int hashCode() {
        return Objects.hash(playerName, throws_, scores, pins);
    }
}
