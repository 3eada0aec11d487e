/*
 * An immutable holder for fifteen double statistics, filled once through the constructor and read
 * back through one getter per field. Nothing in this class computes, checks or scales the values;
 * each getter returns exactly what was passed in. toString prints every field by name, for logging
 * and debugging.
 */
package com.telvolin.view.profile.statistics.vmodel;

/**
* Class for storing the statistics progress values
*/
public class StatisticsProgressValues {

    /**
     * Every field is final and assigned only in the constructor, so an instance never changes
     * after it is built and can be handed to several readers without copying.
     */
    private final double strikesProgress ;
    private final double leavesProgress ;
    private final double splitsProgress;

    private final double clean;
    private final double nineOrBetter;
    private final double makableSpares;
    private final double converted;

    private final double pocketHits;
    private final double carry;
    private final double strikeOnStrike;
    private final double strikeOnOpen;
    private final double multiPins;
    private final double singlePins;
    private final double firstBallAverage;
    private final double average;


    /**
     * All fifteen parameters are plain doubles in one long positional list, so the compiler cannot
     * catch two arguments given in the wrong order. Callers must follow the declaration order
     * exactly: the three progress values, then clean through converted, then pocketHits through
     * singlePins, then firstBallAverage and average. A swapped pair builds silently and shows up
     * only as wrong numbers on screen.
     */
    public StatisticsProgressValues(double strikesProgress, double leavesProgress, double splitsProgress,
                                    double clean, double nineOrBetter, double makableSpares, double converted,
                                    double pocketHits, double carry, double strikeOnStrike, double strikeOnOpen, double multiPins, double singlePins,
                                    double firstBallAverage, double average) {
        this.strikesProgress = strikesProgress;
        this.leavesProgress = leavesProgress;
        this.splitsProgress = splitsProgress;
        this.clean = clean;
        this.nineOrBetter = nineOrBetter;
        this.makableSpares = makableSpares;
        this.converted = converted;
        this.pocketHits = pocketHits;
        this.carry = carry;
        this.strikeOnStrike = strikeOnStrike;
        this.strikeOnOpen = strikeOnOpen;
        this.multiPins = multiPins;
        this.singlePins = singlePins;
        this.firstBallAverage = firstBallAverage;
        this.average = average;
    }

    public double getStrikesProgress() {
        return strikesProgress;
    }

    public double getLeavesProgress() {
        return leavesProgress;
    }

    public double getSplitsProgress() {
        return splitsProgress;
    }

    public double getClean() {
        return clean;
    }

    public double getNineOrBetter() {
        return nineOrBetter;
    }

    public double getMakableSpares() {
        return makableSpares;
    }

    public double getConverted() {
        return converted;
    }

    public double getPocketHits() {
        return pocketHits;
    }

    public double getCarry() {
        return carry;
    }

    public double getStrikeOnStrike() {
        return strikeOnStrike;
    }

    public double getStrikeOnOpen() {
        return strikeOnOpen;
    }

    public double getMultiPins() {
        return multiPins;
    }

    public double getSinglePins() {
        return singlePins;
    }

    public double getFirstBallAverage() {
        return firstBallAverage;
    }

    public double getAverage() {
        return average;
    }

    /**
     * Lists the fields in declaration order. A field added to the class is not printed until it is
     * also added here by hand.
     */
    @Override
    public String toString() {
        return "StatisticsProgressValues{" +
                "strikesProgress=" + strikesProgress +
                ", leavesProgress=" + leavesProgress +
                ", splitsProgress=" + splitsProgress +
                ", clean=" + clean +
                ", nineOrBetter=" + nineOrBetter +
                ", makableSpares=" + makableSpares +
                ", converted=" + converted +
                ", pocketHits=" + pocketHits +
                ", carry=" + carry +
                ", strikeOnStrike=" + strikeOnStrike +
                ", strikeOnOpen=" + strikeOnOpen +
                ", multiPins=" + multiPins +
                ", singlePins=" + singlePins +
                ", firstBallAverage=" + firstBallAverage +
                ", average=" + average +
                '}';
    }
}
