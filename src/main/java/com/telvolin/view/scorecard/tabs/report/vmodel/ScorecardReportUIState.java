/*
 * Immutable holder for the progress values the scorecard report shows; the one field is set once
 * by the constructor, and loadedState is a named factory that only calls that constructor.
 */
package com.telvolin.view.scorecard.tabs.report.vmodel;

import com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues;

public class ScorecardReportUIState {

    private final StatisticsProgressValues userStatisticsProgress;

    public ScorecardReportUIState(StatisticsProgressValues userStatisticsProgress) {
        this.userStatisticsProgress = userStatisticsProgress;
    }

    public StatisticsProgressValues getUserStatisticsProgress() {
        return userStatisticsProgress;
    }

    public static ScorecardReportUIState loadedState(StatisticsProgressValues userStatisticsProgressValues) {
        return new ScorecardReportUIState(userStatisticsProgressValues);
    }
}
