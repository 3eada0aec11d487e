/*
 * Plain holder for the seven report rates shown in the reports table, filled in one call by
 * setValues.
 */
package com.telvolin.view.profile.report.vmodel;

import com.ixrilix.declex.annotation.UseModel;

@UseModel
public class UserReportsData {

    double average;
    double strikeOnStrike;
    double converted;
    double carry;
    double clean;
    double nineOrBetter;
    double pocketHits;

    /**
     * The parameter order differs from the field order: callers pass clean second and
     * strikeOnStrike last.
     */
    public void setValues(double average, double clean, double nineOrBetter, double converted, double pocketHits, double carry, double strikeOnStrike) {
        this.average = average;
        this.clean = clean;
        this.nineOrBetter = nineOrBetter;
        this.converted = converted;
        this.pocketHits = pocketHits;
        this.carry = carry;
        this.strikeOnStrike = strikeOnStrike;
    }
}
