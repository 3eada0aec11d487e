/*
 * Holds one set of tier figures as plain public fields filled by Gson; three fields take
 * snake_case JSON keys through SerializedName, and the rest use their Java names.
 */
package com.telvolin.model.stats;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TierData implements Serializable {


    public String tier;
    public double clean;
    public double nineOrBetter;
    public double spareConv;
    public double pocketHits;
    public double carry;
    public double strike;
    @SerializedName("strike_on_strike")
    public double strikeOnStrike;
    @SerializedName("split_rate")
    public double splitRate;

    @SerializedName(value="score_average")
    public double  scoreAverage;


    /**
     * True only when tier is null and every figure is exactly zero, so an empty-string tier or a
     * NaN value counts as data.
     */
    public boolean isEmpty(){
        return tier == null &&
                clean == 0 &&
                nineOrBetter == 0 &&
                spareConv == 0 &&
                pocketHits == 0 &&
                carry == 0 &&
                strike == 0 &&
                strikeOnStrike == 0 &&
                splitRate == 0 &&
                scoreAverage == 0;
    }

}
