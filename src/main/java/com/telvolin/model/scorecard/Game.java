/*
 * Holds one game's number, hpu, max score, pins, scores, throws and total with Lombok accessors,
 * plus checks for whether play has started or finished.
 */
package com.telvolin.model.scorecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Game {
    @Expose
    private int game;
    @Expose
    private int hpu;
    @Expose
    private int maxScore;
    @Expose
    private List<BigDecimal> pins;
    @Expose
    private List<BigDecimal> scores;
    /**
     * Lombok's getThrows_ and setThrows_ are suppressed, so the hand-written getThrows and
     * setThrows are the accessors; the JSON key is "throws".
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @SerializedName("throws")
    private List<String> throws_;
    @Expose
    private int totalScore;

    public List<String> getThrows() {
        return throws_;
    }

    public void setThrows(List<String> throws_) {
        this.throws_ = throws_;
    }

    public boolean isStarted() {
        return throws_ != null && throws_.size() > 0;
    }

    public boolean isFinished() {
        if (throws_ == null) {
            return false;
        }

        // Same rule as FinalMatchScorecardResult.isFinished: 21 entries finish the game, and 20 or
        // more finish it only with no strike at 18 or 19 and no spare at 19.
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
