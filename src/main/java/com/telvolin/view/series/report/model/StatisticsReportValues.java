/*
 * Plain holder for seven report statistics, where setValues overwrites all of them in one call.
 */
package com.telvolin.view.series.report.model;

import com.ixrilix.declex.annotation.UseModel;

@UseModel
public class StatisticsReportValues {

    double average;
    double strikeOnStrike;
    double converted;
    double carry;
    double clean;
    double nineOrBetter;
    double pocketHits;

    /**
     * The parameter order differs from the field order, and the pocket parameter is stored in
     * pocketHits.
     */
    public void setValues(double newAverage, double clean, double nineOrBetter,
                          double converted, double pocket, double carry, double strikeOnStrike) {
        this.average = newAverage;
        this.clean = clean;
        this.nineOrBetter = nineOrBetter;
        this.converted = converted;
        this.pocketHits = pocket;
        this.carry = carry;
        this.strikeOnStrike = strikeOnStrike;
    }

}
