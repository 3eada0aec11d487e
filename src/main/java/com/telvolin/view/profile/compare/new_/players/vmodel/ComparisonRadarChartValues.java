/*
 * Turns two sets of statistics into two parallel lists of radar chart points, one for each side of
 * a comparison. Both inputs of a factory go through the same private overload, so the two lists
 * have the same length and line up axis by axis: six axes for Stats_ input and four for
 * CompareBallData. The lists are held in public final fields for the chart code to read.
 */
package com.telvolin.view.profile.compare.new_.players.vmodel;

import com.github.mikephil.charting.data.RadarEntry;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.profile.compare.new_.balls.vmodel.CompareBallData;

import java.util.ArrayList;

public class ComparisonRadarChartValues {

    /**
     * Points for the first input; index i here and in entriesList2 describe the same axis.
     */
    public final ArrayList<RadarEntry> entriesList1;
    public final ArrayList<RadarEntry> entriesList2;

    public ComparisonRadarChartValues(ArrayList<RadarEntry> entriesList1, ArrayList<RadarEntry> entriesList2) {
        this.entriesList1 = entriesList1;
        this.entriesList2 = entriesList2;
    }

    public static ComparisonRadarChartValues buildFromUserStatistics(Stats_ dataCurrentUser, Stats_ dataOtherUser) {
        ArrayList<RadarEntry> listOfEntries = getListOfEntries(dataCurrentUser);
        ArrayList<RadarEntry> listOfEntries1 = getListOfEntries(dataOtherUser);
        return new ComparisonRadarChartValues(listOfEntries, listOfEntries1);
    }

    public static ComparisonRadarChartValues buildFromBallStatistics(CompareBallData compareBallData1, CompareBallData compareBallData2) {
        ArrayList<RadarEntry> listOfEntries = getListOfEntries(compareBallData1);
        ArrayList<RadarEntry> listOfEntries1 = getListOfEntries(compareBallData2);
        return new ComparisonRadarChartValues(listOfEntries, listOfEntries1);
    }

    /**
     * Axis order is average, strike, split, carry. The average is cast to float and then
     * multiplied by ten, so 4.5 is plotted as 45, while the rates are plotted unchanged.
     */
    private static ArrayList<RadarEntry> getListOfEntries(CompareBallData values) {
        ArrayList<RadarEntry> list = new ArrayList<>();

        list.add(new RadarEntry((float) values.getAverage() * 10f));
        list.add(new RadarEntry((float) values.getStrikeRate()));
        list.add(new RadarEntry((float) values.getSplitRate()));
        list.add(new RadarEntry((float) values.getCarryRate()));
        return list;
    }

    private static ArrayList<RadarEntry> getListOfEntries(Stats_ values) {
        ArrayList<RadarEntry> list = new ArrayList<>();
        // getFirstShots, getBlock and getLeaves are called without null checks, so each must
        // return an object; the first-shot average is scaled by ten like the ball average.
        list.add(new RadarEntry((float) values.getFirstShots().getAverage() * 10f));
        list.add(new RadarEntry((float) values.getFirstShots().getStrikeRate()));
        list.add(new RadarEntry((float) values.getFirstShots().getPocketHitRate()));
        list.add(new RadarEntry((float) values.getBlock().getCleanRate()));
        list.add(new RadarEntry((float) values.getLeaves().getMakableConversionRate()));
        list.add(new RadarEntry((float) values.getFirstShots().getCarryRate()));
        return list;
    }
}
