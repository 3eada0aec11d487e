/*
 * Holds twelve double-valued statistics as package-private fields, so the generated subclass in
 * the same package can read and serialize them directly; setValues overwrites all twelve in one
 * call.
 */
package com.telvolin.view.profile.statistics.vmodel;

import com.ixrilix.declex.annotation.UseModel;

@UseModel
public class UserStatisticsProgressValues {

    double strikesProgress;
    double leavesProgress;
    double splitsProgress;
    double clean;
    double nineOrBetter;
    double makableSpares;
    double converted;
    double pocketHits;
    double carry;
    double strikeOnStrike;
    double multiPins;
    double singlePins;

    /**
     * Arguments are positional and all double, so swapping two at a call site compiles and
     * silently stores each value in the wrong field; the parameter order matches the field
     * declaration order above, not the order used when serializing.
     */
    public void setValues(double strikesProgress,
                          double leavesProgress,
                          double splitsProgress,
                          double clean,
                          double nineOrBetter,
                          double makableSpares,
                          double converted,
                          double pocketHits,
                          double carry,
                          double strikeOnStrike,
                          double multiPins,
                          double singlePins) {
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
        this.multiPins = multiPins;
        this.singlePins = singlePins;
    }

}
