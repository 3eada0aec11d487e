/*
 * Bundles the interval-comparison radar chart values with two preformatted average strings, one
 * for the current user and one for the next tier; the constructor sets its package-private final
 * fields once.
 */
package com.telvolin.view.profile.main.tabs.my_stats;

import com.telvolin.view.profile.compare.new_.interval.vmodel.IntervalComparisonRadarChartValues;

public class RadarChartNextTierValues {

    final IntervalComparisonRadarChartValues intervalComparisonRadarChartValues;

    final String currentUserAvg;

    final String nextTierAvg;

    public RadarChartNextTierValues(IntervalComparisonRadarChartValues intervalComparisonRadarChartValues, String currentUserAvg, String nextTierAvg) {
        this.intervalComparisonRadarChartValues = intervalComparisonRadarChartValues;
        this.currentUserAvg = currentUserAvg;
        this.nextTierAvg = nextTierAvg;
    }
}
