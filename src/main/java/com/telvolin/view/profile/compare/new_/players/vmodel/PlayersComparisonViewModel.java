/*
 * Loads statistics for the current user and another user through ComparisonManager and publishes
 * the screen state as LiveData. start emits a loading state, then the callback replaces it with
 * either an error state or a ready state. The ready state's chart values, list rows and average
 * row all come from the same two Stats_ objects. Calling start again repeats the whole request.
 */
package com.telvolin.view.profile.compare.new_.players.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.ComparisonManager;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.profile.compare.new_.common.Common;
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData;

import java.text.DecimalFormat;
import java.util.List;

public class PlayersComparisonViewModel extends ViewModel {

    private final MutableLiveData<ComparisonUIState> viewStateMutableLiveData = new MutableLiveData<>();

    private final ComparisonManager comparisonManager;
    /**
     * Used for the list and average rows: grouping separators and exactly two decimals, so 1234.5
     * formats as 1,234.50 in a locale that uses comma and dot.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
    private final int userToCompareId;
    private final int currentUserId;

    public PlayersComparisonViewModel(int userToCompareId, int currentUserId, ComparisonManager comparisonManager) {
        this.comparisonManager = comparisonManager;
        this.userToCompareId = userToCompareId;
        this.currentUserId = currentUserId;
    }

    public void start() {
        // setValue publishes loading at once but must run on the main thread; the callbacks below
        // use postValue, so they may arrive on any thread.
        viewStateMutableLiveData.setValue(ComparisonUIState.loadingState());
        comparisonManager.getPlayerComparison(currentUserId, userToCompareId, new ComparisonManager.Callback() {

            @Override
            public void success(Stats_ currentUserProfileStats, Stats_ otherUserProfileStats) {
                emitLoadedState(currentUserProfileStats, otherUserProfileStats);
            }

            @Override
            public void error() {
                viewStateMutableLiveData.postValue(ComparisonUIState.errorState());
            }
        });
    }

    private void emitLoadedState(Stats_ currentUserProfileStats, Stats_ otherUserProfileStats) {
        CompareProfileData averageStats = Common.getAverageStats(decimalFormat, currentUserProfileStats, otherUserProfileStats);
        List<CompareProfileData> statsAsItems = Common.getStatsAsItems(decimalFormat, currentUserProfileStats, otherUserProfileStats);
        ComparisonRadarChartValues values = ComparisonRadarChartValues.buildFromUserStatistics(currentUserProfileStats, otherUserProfileStats);
        viewStateMutableLiveData.postValue(ComparisonUIState.readyState(values, statsAsItems, averageStats));
    }

    public LiveData<ComparisonUIState> getViewStateMutableLiveData() {
        return viewStateMutableLiveData;
    }
}
