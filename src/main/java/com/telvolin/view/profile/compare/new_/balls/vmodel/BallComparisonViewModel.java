/*
 * Loads the comparison of two balls and publishes its progress as a stream of CompareBallsUIState
 * values. A call to start first posts a loading state. It then asks ComparisonManager for both
 * balls and posts a ready, error or feature-not-allowed state from the matching callback.
 * Observers read the stream through getUiStateMutableLiveData.
 */
package com.telvolin.view.profile.compare.new_.balls.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.ComparisonManager;

public class BallComparisonViewModel extends ViewModel {

    final MutableLiveData<CompareBallsUIState> uiStateMutableLiveData = new MutableLiveData<>();

    private final long idBall1;
    private final long idBall2;
    private final ComparisonManager comparisonManager;

    public BallComparisonViewModel(long idBall1, long idBall2, ComparisonManager comparisonManager) {
        this.idBall1 = idBall1;
        this.idBall2 = idBall2;
        this.comparisonManager = comparisonManager;
    }

    public void start() {
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts land before delivery, observers see only the latest.
        uiStateMutableLiveData.postValue(CompareBallsUIState.loadingState());
        comparisonManager.getBallComparison(idBall1, idBall2, new ComparisonManager.BallComparisonCallback() {
            @Override
            public void success(CompareBallData compareBallData1, CompareBallData compareBallData2) {
                uiStateMutableLiveData.postValue(CompareBallsUIState.readyState(compareBallData1, compareBallData2));
            }

            @Override
            public void error() {
                uiStateMutableLiveData.postValue(CompareBallsUIState.errorState());
            }

            @Override
            public void featureNotAllowed() {
                uiStateMutableLiveData.postValue(CompareBallsUIState.featureNotAllowedState());
            }
        });
    }

    public LiveData<CompareBallsUIState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }
}
