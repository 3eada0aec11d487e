/*
 * Plain holder of seven double rates that Gson maps to and from JSON, read and written through
 * getters and setters. Every field carries @Expose, so it still takes part when the Gson instance
 * excludes fields without that annotation. A field whose key is absent from the JSON keeps its
 * default of 0.0.
 */
package com.telvolin.view.profile.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntervalStats {

    @Expose
    double clean;

    @Expose
    double nineOrBetter;

    @Expose
    double spareConv;

    @Expose
    double pocketHits;

    @Expose
    double carry;

    @Expose
    double strike;

    /**
     * Only this field pins its JSON key, so it always reads and writes strike_on_strike whatever
     * field naming policy the Gson instance uses. The other six fields take their keys from that
     * policy.
     */
    @Expose
    @SerializedName("strike_on_strike")
    double strikeOnStrike;

    public double getClean() {
        return clean;
    }

    public double getNineOrBetter() {
        return nineOrBetter;
    }

    public double getSpareConv() {
        return spareConv;
    }

    public double getPocketHits() {
        return pocketHits;
    }

    public double getCarry() {
        return carry;
    }

    public double getStrike() {
        return strike;
    }

    public void setClean(double clean) {
        this.clean = clean;
    }

    public void setNineOrBetter(double nineOrBetter) {
        this.nineOrBetter = nineOrBetter;
    }

    public void setSpareConv(double spareConv) {
        this.spareConv = spareConv;
    }

    public void setPocketHits(double pocketHits) {
        this.pocketHits = pocketHits;
    }

    public void setCarry(double carry) {
        this.carry = carry;
    }

    public void setStrike(double strike) {
        this.strike = strike;
    }

    public double getStrikeOnStrike() {
        return strikeOnStrike;
    }

    public void setStrikeOnStrike(double strikeOnStrike) {
        this.strikeOnStrike = strikeOnStrike;
    }
}
