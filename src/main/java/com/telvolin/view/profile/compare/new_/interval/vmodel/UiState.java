/*
 * Immutable screen state for the interval comparison. Each factory sets exactly one of the four
 * flags, and only ready carries radar values and list data; the other three leave both null, so a
 * consumer must check ready before reading them. The private constructor keeps every instance to
 * one of these four shapes.
 */
package com.telvolin.view.profile.compare.new_.interval.vmodel;

import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData;

import java.util.List;

public class UiState {
    public final boolean empty;
    public final boolean error;
    public final boolean loading;
    public final boolean ready;
    public final IntervalComparisonRadarChartValues radarChartValues;
    public final List<CompareProfileData> listData;

    private UiState(boolean empty, boolean error, boolean loading, boolean ready,
                    IntervalComparisonRadarChartValues radarChartValues,
                    List<CompareProfileData> listData) {
        this.empty = empty;
        this.error = error;
        this.loading = loading;
        this.ready = ready;
        this.listData = listData;
        this.radarChartValues = radarChartValues;
    }

    public static UiState loading() {
        return new UiState(false, false, true, false, null, null);
    }

    /**
     * Package-private, unlike the other factories; it sets neither loading nor error, so only the
     * ready flag tells it apart from a ready state.
     */
    static UiState empty() {
        return new UiState(true, false, false, false, null, null);
    }

    public static UiState error() {
        return new UiState(false, true, false, false, null, null);
    }

    public static UiState ready(IntervalComparisonRadarChartValues radarChartValues,
                                List<CompareProfileData> listData) {
        return new UiState(false, false, false, true, radarChartValues, listData);
    }
}
