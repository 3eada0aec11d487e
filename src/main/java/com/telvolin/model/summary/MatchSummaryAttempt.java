/*
 * Holds one attempt's placing, scores, handicap, status and three rates as package-private fields
 * filled by Gson and exposed through getters only, so code outside this package can read them but
 * not set them.
 */
package com.telvolin.model.summary;

import com.google.gson.annotations.Expose;
import com.telvolin.model.challenge.ChallengePosition;

public class MatchSummaryAttempt {
    @Expose
    int attempt;
    @Expose
    int position;
    @Expose
    int score;
    @Expose
    int totalScore;
    @Expose
    int hcpUsed;
    /**
     * Boxed, so a missing value stays null instead of 0; callers must check it before unboxing.
     */
    @Expose
    Integer differenceCutScore;
    @Expose
    ChallengePosition.StatusEnum status;
    @Expose
    double strikeRate;
    @Expose
    double spareConversionRate;
    /**
     * Without SerializedName this reads the JSON key splitRate, unlike TierData's split_rate.
     */
    @Expose
    double splitRate;


    public int getAttempt() {
        return attempt;
    }

    public int getScore() {
        return score;
    }

    public ChallengePosition.StatusEnum getStatus() {
        return status;
    }

    public int getPosition() { return position; }

    public int getTotalScore() {
        return totalScore;
    }

    public Integer getDifferenceCutScore() {
        return differenceCutScore;
    }

    public int gethcpUsed() {
        return hcpUsed;
    }

    public double getStrikeRate() {
        return strikeRate;
    }

    public double getSpareConversionRate() {
        return spareConversionRate;
    }

    public double getSplitRate() {
        return splitRate;
    }
}
