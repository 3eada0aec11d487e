/*
 * Loads the stats of one arsenal ball through ArsenalManager and exposes the result as a stream of
 * UiState values. start can be called again for retries; each call posts loading first, then
 * error, empty or ready when the callback answers.
 */
package com.telvolin.view.profile.main.tabs.arsenal.ball_stats;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.ArsenalManager;
import com.telvolin.view.profile.main.tabs.arsenal.ball_stats.data.ArsenalBallStats;

public class BallStatsViewModel extends ViewModel {

    /**
     * Every update uses postValue, so states can be set from whatever thread runs the manager
     * callback, and they reach observers on the main thread.
     */
    private final MutableLiveData<UiState> uiStateMutableLiveData;
    final long arsenalBallId;
    final ArsenalManager arsenalManager;

    public BallStatsViewModel(long arsenalBallId, ArsenalManager arsenalManager) {
        this.uiStateMutableLiveData = new MutableLiveData<>();
        this.arsenalBallId = arsenalBallId;
        this.arsenalManager = arsenalManager;
    }

    public void start() {
        uiStateMutableLiveData.postValue(UiState.loading());
        // The callback receives a success flag and the stats; the stats are read only on success.
        arsenalManager.getArsenalStats(arsenalBallId, (isSuccess, arsenalBallStats) -> {
           if (isSuccess) {
               handleSuccess(arsenalBallStats);
           } else {
               handleError();
           }
        });
    }

    private void handleError() {
        uiStateMutableLiveData.postValue(UiState.error());
    }

    private void handleSuccess(ArsenalBallStats ballStats) {
        // The state is empty only when both pin leaves and averages are empty; one non-empty list
        // is enough for a ready state.
        if (ballStats.pinLeaves.isEmpty() && ballStats.average.isEmpty()) {
            uiStateMutableLiveData.postValue(UiState.empty());
        } else {
            uiStateMutableLiveData.postValue(UiState.ready(ballStats));
        }
    }

    /**
     * Returned as read-only LiveData, so observers cannot post states themselves.
     */
    public LiveData<UiState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }
}
