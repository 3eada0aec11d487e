/*
 * Compares two tags by asking ComparisonManager for a pair of Stats_ objects and publishing
 * ComparisonUIState as LiveData, using the same state type and Common helpers as the player
 * comparison. Tag statistics go through buildFromUserStatistics, so the radar gets the six Stats_
 * axes.
 */
package com.telvolin.view.profile.compare.new_.tags;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.ComparisonManager;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.profile.compare.new_.common.Common;
import com.telvolin.view.profile.compare.new_.players.vmodel.ComparisonRadarChartValues;
import com.telvolin.view.profile.compare.new_.players.vmodel.ComparisonUIState;
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData;

import java.text.DecimalFormat;
import java.util.List;

public class TagComparisonViewModel extends ViewModel {

    final MutableLiveData<ComparisonUIState> uiStateMutableLiveData = new MutableLiveData<>();

    private final long idTag1;
    private final long idTag2;
    private final ComparisonManager comparisonManager;
    private final DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");

    public TagComparisonViewModel(long idTag1, long idTag2, ComparisonManager comparisonManager) {
        this.idTag1 = idTag1;
        this.idTag2 = idTag2;
        this.comparisonManager = comparisonManager;
    }

    public void start() {
        // Unlike the player view model, this posts the loading state, so it can be called off the
        // main thread. If the callback posts a result before the main thread runs, LiveData
        // delivers only the latest pending value, and observers may never see loading.
        uiStateMutableLiveData.postValue(ComparisonUIState.loadingState());
        comparisonManager.getTagComparison(idTag1, idTag2, new ComparisonManager.Callback() {
            @Override
            public void success(Stats_ tag1Stats, Stats_ tag2Stats) {
                // The average row, list rows and chart values all come from the same two objects
                // with tag1 first, so the first tag fills the first series.
                CompareProfileData averageStats = Common.getAverageStats(decimalFormat, tag1Stats, tag2Stats);
                List<CompareProfileData> statsAsItems = Common.getStatsAsItems(decimalFormat, tag1Stats, tag2Stats);
                ComparisonRadarChartValues values = ComparisonRadarChartValues.buildFromUserStatistics(tag1Stats, tag2Stats);
                uiStateMutableLiveData.postValue(ComparisonUIState.readyState(values, statsAsItems, averageStats));
            }

            @Override
            public void error() {
                uiStateMutableLiveData.postValue(ComparisonUIState.errorState());
            }
        });


    }

    public LiveData<ComparisonUIState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }

}
