/*
 * Describes one moment of the ball comparison screen: loading, error, feature not allowed, or
 * ready with both balls' data. Each static factory sets at most one flag, and readyState sets
 * none, so the flags and the data tell the states apart. When both data objects are present, the
 * constructor also derives the stats rows and the radar chart values.
 */
package com.telvolin.view.profile.compare.new_.balls.vmodel;

import com.telvolin.view.profile.compare.new_.common.Common;
import com.telvolin.view.profile.compare.new_.players.vmodel.ComparisonRadarChartValues;
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData;

import java.text.DecimalFormat;
import java.util.List;

public class CompareBallsUIState {

    public final boolean loading;

    public final boolean error;

    public final boolean featureNotAllowed;

    public final CompareBallData compareBallData1;

    public final CompareBallData compareBallData2;

    /**
     * Null unless both ball data objects were given.
     */
    public List<CompareProfileData> statsList;

    public ComparisonRadarChartValues chartValues;

    public CompareBallsUIState(boolean loading, boolean error, boolean featureNotAllowed, CompareBallData compareBallData1, CompareBallData compareBallData2) {
        this.loading = loading;
        this.error = error;
        this.featureNotAllowed = featureNotAllowed;
        this.compareBallData1 = compareBallData1;
        this.compareBallData2 = compareBallData2;

        // Only readyState passes data, so the other factories leave both derived fields null.
        // Under this format 12.5 becomes "12.50" and 1234.5 becomes "1,234.50".
        if (compareBallData1 != null && compareBallData2 != null) {
            statsList = Common.getStatsForBallsAsItems(new DecimalFormat("###,##0.00"), compareBallData1, compareBallData2);
            chartValues = ComparisonRadarChartValues.buildFromBallStatistics(compareBallData1, compareBallData2);
        }
    }

    public String getThrow1Value() {
        // Empty text while no data is present; 120 throws gives "120".
        return compareBallData1 != null ? String.valueOf(compareBallData1.getThrows_()) : "";
    }

    public String getThrow2Value() {
        return compareBallData2 != null ? String.valueOf(compareBallData2.getThrows_()) : "";
    }

    public boolean loaded() {
        // Among the factories, only readyState with non-null arguments makes this true.
        return compareBallData1 != null && compareBallData2 != null;
    }

    public static CompareBallsUIState readyState(CompareBallData compareBallData1, CompareBallData compareBallData2) {
        return new CompareBallsUIState(false, false, false, compareBallData1, compareBallData2);
    }

    public static CompareBallsUIState loadingState() {
        return new CompareBallsUIState(true, false, false, null, null);
    }

    public static CompareBallsUIState errorState() {
        return new CompareBallsUIState(false, true, false, null, null);
    }

    public static CompareBallsUIState featureNotAllowedState() {
        return new CompareBallsUIState(false, false, true, null, null);
    }

}
