/*
 * Holds one immutable snapshot of a comparison screen, built by three factories for the loading,
 * error and ready cases; views read its public fields directly.
 */
package com.telvolin.view.profile.compare.new_.players.vmodel;

import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData;

import java.util.List;

public class ComparisonUIState {

    public final boolean loading;
    public final boolean error;
    public final ComparisonRadarChartValues radarChartValues;
    public final List<CompareProfileData> listData;
    public final CompareProfileData compareProfileData;

    public ComparisonUIState(boolean loading, boolean error, ComparisonRadarChartValues radarChartValues, List<CompareProfileData> listData, CompareProfileData compareProfileData) {
        this.loading = loading;
        this.error = error;
        this.radarChartValues = radarChartValues;
        this.listData = listData;
        this.compareProfileData = compareProfileData;
    }

    /**
     * Of the three factory states, only readyState makes this true.
     */
    public boolean loaded() {
        return !loading && !error;
    }

    public static ComparisonUIState readyState(ComparisonRadarChartValues radarChartValues, List<CompareProfileData> listData, CompareProfileData compareProfileData) {
        return new ComparisonUIState(false,  false, radarChartValues, listData, compareProfileData);
    }

    /**
     * Loading and error states carry null chart, list and average data, so readers must check
     * loaded() or the flags before touching those fields.
     */
    public static ComparisonUIState loadingState() {
        return new ComparisonUIState(true, false, null, null, null);
    }

    public static ComparisonUIState errorState() {
        return new ComparisonUIState(false, true, null, null, null);
    }
}
