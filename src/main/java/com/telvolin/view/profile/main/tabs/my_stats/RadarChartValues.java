/*
 * Turns a StatisticsProgressValues snapshot into radar chart data: six RadarEntry points for the
 * chart plus display strings for the labels. Two static builders fill the same holder differently,
 * one for statistics and one for reports. The builder that made an object decides its axis order
 * and the meaning of each text field. An entry's index in the list decides which chart axis its
 * value lands on.
 */
package com.telvolin.view.profile.main.tabs.my_stats;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.data.RadarEntry;
import com.telvolin.manager.DeviceManager;
import com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues;

import java.util.ArrayList;

public class RadarChartValues {

    public final ArrayList<RadarEntry> entries;

    public final String average;

    public final String clean;

    public final String firstBallAvg;

    public final String converted;

    public final String pocketHits;

    public final String carry;

    public final String strikeOnStrike;

    /**
     * The parameters come in a different order from the field declarations (carry comes before
     * pocketHits and converted here), so callers must follow the constructor's order, not the
     * fields'.
     */
    public RadarChartValues(ArrayList<RadarEntry> entries, String average, String carry, String pocketHits, String converted, String firstBallAvg, String clean, String strikeOnStrike) {
        this.entries = entries;
        this.average = average;
        this.clean = clean;
        this.firstBallAvg = firstBallAvg;
        this.converted = converted;
        this.pocketHits = pocketHits;
        this.carry = carry;
        this.strikeOnStrike = strikeOnStrike;
    }

    public static RadarChartValues buildFromStatistics(@NonNull StatisticsProgressValues statisticsProgressValues) {

        // The axis order here is carry, pocket hits, converted, first ball average, clean,
        // strikes, and each entry's position in the list is its axis.
        final ArrayList<RadarEntry> entries = new ArrayList<>();
        entries.add(new RadarEntry((float)statisticsProgressValues.getCarry()));
        entries.add(new RadarEntry((float) statisticsProgressValues.getPocketHits()));
        entries.add(new RadarEntry((float) statisticsProgressValues.getConverted()));
        // First ball average is scaled to fit the chart's range
        entries.add(new RadarEntry((float) (statisticsProgressValues.getFirstBallAverage()*10)));
        entries.add(new RadarEntry((float) statisticsProgressValues.getClean()));
        entries.add(new RadarEntry((float) statisticsProgressValues.getStrikesProgress()));

        // The average is rounded to a whole number, so 187.6 becomes "188". The first ball average
        // text is formatted to two places in the default locale, while the chart point above uses
        // the value times ten, so 8.5 plots at 85.
        return new RadarChartValues(
                entries,
                String.valueOf((int) Math.round(statisticsProgressValues.getAverage())),
                String.valueOf(statisticsProgressValues.getCarry()),
                String.valueOf(statisticsProgressValues.getPocketHits()),
                String.valueOf(statisticsProgressValues.getConverted()),
                String.valueOf(DeviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(statisticsProgressValues.getFirstBallAverage())),
                String.valueOf(statisticsProgressValues.getClean()),
                String.valueOf(statisticsProgressValues.getStrikesProgress())
        );
    }

    public static RadarChartValues buildFromReport(@NonNull StatisticsProgressValues profileStatisticsValues) {

        final ArrayList<RadarEntry> entries = new ArrayList<>();
        // The report axes run clean, nine or better, converted, pocket hits, carry, strikes, which
        // is a different order from buildFromStatistics.
        entries.add(new RadarEntry((float)profileStatisticsValues.getClean()));
        entries.add(new RadarEntry((float) profileStatisticsValues.getNineOrBetter()));
        entries.add(new RadarEntry((float) profileStatisticsValues.getConverted()));
        entries.add(new RadarEntry((float) profileStatisticsValues.getPocketHits()));
        entries.add(new RadarEntry((float) profileStatisticsValues.getCarry()));
        entries.add(new RadarEntry((float) profileStatisticsValues.getStrikesProgress()));

        // Report values fill the constructor slots by position. In this object carry holds
        // strike-on-strike, pocketHits holds single pins, converted holds multi pins, firstBallAvg
        // holds nine or better, clean holds makable spares and strikeOnStrike holds converted.
        return new RadarChartValues(
                entries,
                String.valueOf((int) Math.round(profileStatisticsValues.getAverage())),
                String.valueOf(profileStatisticsValues.getStrikeOnStrike()),
                String.valueOf(profileStatisticsValues.getSinglePins()),
                String.valueOf(profileStatisticsValues.getMultiPins()),
                String.valueOf(profileStatisticsValues.getNineOrBetter()),
                String.valueOf(profileStatisticsValues.getMakableSpares()),
                String.valueOf(profileStatisticsValues.getConverted())
        );
    }
}
