/*
 * Response of an interval comparison, holding the interval's IntervalStats and the user's Stats_;
 * @Expose lets Gson read both fields when it is set to require the annotation.
 */
package com.telvolin.view.profile.compare.new_.interval.vmodel;

import com.google.gson.annotations.Expose;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.profile.report.IntervalStats;

public class IntervalData {

    @Expose
    IntervalStats interval;
    @Expose
    Stats_ stats;

    public Stats_ getStats() {
        return stats;
    }
}
