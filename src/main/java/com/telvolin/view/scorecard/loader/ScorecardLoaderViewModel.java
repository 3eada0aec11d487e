/*
 * Drives the loader screen through its states. load first posts a loading state, then asks
 * ScorecardManager for the completed games block of the lane and player in LiveGameData. Depending
 * on which callback fires, it replaces that state with a loaded, empty or error state. A found
 * block is turned into a ScorecardSearchBlockResult_ for the selected live game, and the activity
 * watches the live data returned by getUiStateMutableLiveData.
 */
package com.telvolin.view.scorecard.loader;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.ScorecardManager;
import com.telvolin.model.games.CompletedGamesBlock_;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;

public class ScorecardLoaderViewModel extends ViewModel {


    private final ScorecardManager scorecardManager;
    private final ScorecardLoaderActivity.LiveGameData liveGameData;
    private final MutableLiveData<UIState> uiStateMutableLiveData = new MutableLiveData<>();

    public ScorecardLoaderViewModel(ScorecardManager scorecardManager, ScorecardLoaderActivity.LiveGameData liveGameData) {
        this.scorecardManager = scorecardManager;
        this.liveGameData = liveGameData;
    }

    public void load() {
        // setValue only works on the main thread, so load must be called there, and the callbacks
        // below must also be delivered on the main thread.
        uiStateMutableLiveData.setValue(UIState.loadingState());
        scorecardManager.loadCompletedGamesBlock(liveGameData.uuid, liveGameData.laneNumber, liveGameData.playerNumber, new ScorecardManager.LoadCompletedGamesCallback() {
            @Override
            public void onSuccess(CompletedGamesBlock_ completedGamesBlock) {
                uiStateMutableLiveData.setValue(UIState.loadedState(getGamesBlockResult(completedGamesBlock, liveGameData.selectedGame)));
            }

            @Override
            public void onNotFound() {
                // A not-found answer becomes the empty state, the one with empty set to true.
                uiStateMutableLiveData.setValue(UIState.noGamesCompleted());
            }

            @Override
            public void onError(String message) {
                // The message is dropped, so the screen only learns that an error happened.
                uiStateMutableLiveData.setValue(UIState.errorState());
            }
        });
    }

    private ScorecardSearchBlockResult_ getGamesBlockResult(CompletedGamesBlock_ completedGamesBlock, LiveScoresLane_ selectedGame) {
        return scorecardManager.convertCompletedGamesBlockToScorecardSearchBlockResult(completedGamesBlock, selectedGame);
    }

    public MutableLiveData<UIState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }


    /**
     * Immutable snapshot. Each factory sets at most one of loading, error and empty, and only
     * loadedState carries a result, which the activity treats as the signal to navigate.
     */
    public static class UIState {
        public final boolean loading;
        public final boolean error;
        public final boolean empty;
        public final ScorecardSearchBlockResult_ scorecardSearchBlockResult;

        public UIState(boolean loading, boolean error, boolean empty, ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
            this.loading = loading;
            this.error = error;
            this.empty = empty;
            this.scorecardSearchBlockResult = scorecardSearchBlockResult;
        }

        public static UIState loadedState(ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
            return new UIState(false, false, false, scorecardSearchBlockResult);
        }

        public static UIState loadingState() {
            return new UIState(true, false, false, null);
        }

        public static UIState errorState() {
            return new UIState(false, true, false, null);
        }

        public static UIState noGamesCompleted() {
            return new UIState(false, false, true, null);
        }
    }
}
