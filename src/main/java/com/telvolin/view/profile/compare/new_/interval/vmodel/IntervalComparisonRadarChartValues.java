/*
 * Holds two parallel lists of radar-chart entries, one for the current user and one for the side
 * being compared, built from either two Stats_ objects or a Stats_ plus an IntervalStats. Both
 * helper methods add the same six metrics in the same order (nine-or-better, strike, spare
 * conversion, clean, pocket hit, carry), so index i in one list is the same chart axis as index i
 * in the other. Each value is cast to float for RadarEntry.
 */
package com.telvolin.view.profile.compare.new_.interval.vmodel;

import com.github.mikephil.charting.data.RadarEntry;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.profile.report.IntervalStats;

import java.util.ArrayList;

public class IntervalComparisonRadarChartValues {

    public final ArrayList<RadarEntry> currentUserEntries;
    /**
     * Same length and axis order as currentUserEntries; the chart pairs the two lists by position.
     */
    public final ArrayList<RadarEntry> intervalEntries;

    public IntervalComparisonRadarChartValues(ArrayList<RadarEntry> currentUserEntries,
                                              ArrayList<RadarEntry> intervalEntries) {
        this.currentUserEntries = currentUserEntries;
        this.intervalEntries = intervalEntries;
    }

    /**
     * Both sides come from full Stats_ objects, so both lists go through the same helper.
     */
    public static IntervalComparisonRadarChartValues buildFromStats(
            Stats_ statsCurrentUser,
            Stats_ statsCurrentUserToCompare) {
        ArrayList<RadarEntry> currentUserEntries = getListOfEntriesFromStats(statsCurrentUser);
        ArrayList<RadarEntry> intervalEntries = getListOfEntriesFromStats(statsCurrentUserToCompare);
        return new IntervalComparisonRadarChartValues(currentUserEntries, intervalEntries);
    }

    /**
     * The comparison side is an IntervalStats, whose getters differ from Stats_ but are mapped to
     * the same six axes.
     */
    public static IntervalComparisonRadarChartValues buildFromIntervalData(
            Stats_ dataCurrentUser,
            IntervalStats intervalData) {
        ArrayList<RadarEntry> currentUserEntries = getListOfEntriesFromStats(dataCurrentUser);
        ArrayList<RadarEntry> intervalEntries = getListOfEntriesFromReportData(intervalData);
        return new IntervalComparisonRadarChartValues(currentUserEntries, intervalEntries);
    }

    private static ArrayList<RadarEntry> getListOfEntriesFromStats(
            Stats_ stats) {
        ArrayList<RadarEntry> list = new ArrayList<>();
        // The order of these adds fixes the axis order and must stay in step with
        // getListOfEntriesFromReportData, or the two series would plot different metrics on one
        // axis.
        list.add(new RadarEntry((float) stats.getFirstShots().getNineOrBetterRate()));
        list.add(new RadarEntry((float) stats.getFirstShots().getStrikeRate()));
        list.add(new RadarEntry((float) stats.getLeaves().getMakableConversionRate()));
        list.add(new RadarEntry((float) stats.getBlock().getCleanRate()));
        list.add(new RadarEntry((float) stats.getFirstShots().getPocketHitRate()));
        list.add(new RadarEntry((float) stats.getFirstShots().getCarryRate()));
        return list;
    }

    private static ArrayList<RadarEntry> getListOfEntriesFromReportData(
            IntervalStats intervalStats) {
        ArrayList<RadarEntry> list = new ArrayList<>();
        // Mirrors the axis order of getListOfEntriesFromStats line for line: nine-or-better,
        // strike, spare conversion, clean, pocket hits, carry.
        list.add(new RadarEntry((float) intervalStats.getNineOrBetter()));
        list.add(new RadarEntry((float) intervalStats.getStrike()));
        list.add(new RadarEntry((float) intervalStats.getSpareConv()));
        list.add(new RadarEntry((float) intervalStats.getClean()));
        list.add(new RadarEntry((float) intervalStats.getPocketHits()));
        list.add(new RadarEntry((float) intervalStats.getCarry()));
        return list;
    }
}
