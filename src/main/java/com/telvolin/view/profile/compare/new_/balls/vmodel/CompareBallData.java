/*
 * Holds one ball's statistics as Gson reads them from JSON: the id, throw count, average, strike,
 * carry and split rates, and its pin-leave entries. The getters only read the final fields.
 */
package com.telvolin.view.profile.compare.new_.balls.vmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvolin.widgets.PinLeavesComparisonView;

import java.util.List;

public class CompareBallData {

    /**
     * Expose only matters when Gson is built to skip fields without it.
     */
    @Expose
    final long ballId;

    /**
     * throws is a Java keyword, so the field carries an underscore and SerializedName maps it to
     * the JSON key.
     */
    @Expose
    @SerializedName("throws")
    final int throws_;

    @Expose
    final double average;

    @Expose
    final double strikeRate;

    @Expose
    final double carryRate;

    @Expose
    final double splitRate;

    /**
     * The list is stored as given, so callers share it.
     */
    @Expose
    final List<PinLeavesComparisonView.PinsLeaves> pinLeaves;

    public CompareBallData(long ballId, int throws_, double average, double strikeRate, double carryRate, double splitRate, List<PinLeavesComparisonView.PinsLeaves> pinLeaves) {
        this.ballId = ballId;
        this.throws_ = throws_;
        this.average = average;
        this.strikeRate = strikeRate;
        this.carryRate = carryRate;
        this.splitRate = splitRate;
        this.pinLeaves = pinLeaves;
    }

    public long getBallId() {
        return ballId;
    }

    public int getThrows_() {
        return throws_;
    }

    public double getAverage() {
        return average;
    }

    public double getStrikeRate() {
        return strikeRate;
    }

    public double getCarryRate() {
        return carryRate;
    }

    public List<PinLeavesComparisonView.PinsLeaves> getPinLeaves() {
        return pinLeaves;
    }

    public double getSplitRate() {
        return splitRate;
    }
}
