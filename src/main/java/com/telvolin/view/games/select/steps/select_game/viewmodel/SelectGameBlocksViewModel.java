/*
 * Holds the state of a two-step picker in which the user chooses a bowling center and then a block
 * set, and publishes each step as a UiState through LiveData. start() must be called first. It
 * takes the center UUID passed to the constructor, or else the center of the user's latest game,
 * and otherwise asks for a center to be chosen. Later calls to setBcId and setBlockSetId come from
 * the screen and move the flow forward. lastBowlingCenter remembers the most recently looked-up
 * center, so an empty selection can show that center's games again.
 */
package com.telvolin.view.games.select.steps.select_game.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.BowlingCenter_;

public class SelectGameBlocksViewModel extends ViewModel {

    /**
     * Single source of UI state; every step change replaces its value with a new UiState on the
     * calling thread.
     */
    private final MutableLiveData<UiState> uiStateMutableLiveData = new MutableLiveData<>();
    final BowlingCentersManager bowlingCentersManager;
    final AuthenticationManager authenticationManager;
    /**
     * Result of the latest lookup in setBcId; it can be null after a UUID that matched no center,
     * which also makes the public setBcId treat the next call as not going back.
     */
    private BowlingCenter_ lastBowlingCenter;
    /**
     * Center UUID supplied at creation; it may be null, in which case start() falls back to the
     * latest game's center.
     */
    private final String uuid;

    public SelectGameBlocksViewModel(BowlingCentersManager bowlingCentersManager,
                                     AuthenticationManager authenticationManager,
                                     String uuid) {
        this.bowlingCentersManager = bowlingCentersManager;
        this.authenticationManager = authenticationManager;
        this.uuid = uuid;
    }

    public LiveData<UiState> getUiState() {
        return uiStateMutableLiveData;
    }

    /**
     * The goingBack flag is false here because this emits the first step of the flow.
     */
    public void start() {
        String uuid = getUuid();
        if (uuid != null) {
            setBcId(uuid, false);
        } else {
            emitSelectCenterStep();
        }
    }

    /**
     * If bowling center UUID is provided use it.
     * If UUID is not provided get UUID of a bowling center based on previously played games.
     */
    @Nullable
    private String getUuid() {
        if (uuid != null) {
            return uuid;
        } else {
            return getBowlingCenterUuidOfLatestGame();
        }
    }

    private void emitSelectCenterStep() {
        uiStateMutableLiveData.setValue(new UiState(new SelectGameBlockStep.SelectCenter(false)));
    }

    /**
     * Returns null when the current user has no latest game or that game has no center UUID; the
     * current user itself must not be null, as it is dereferenced without a check.
     */
    @Nullable
    private String getBowlingCenterUuidOfLatestGame() {
        if (authenticationManager.getCurrentUser().getLatestGame() == null ||
            authenticationManager.getCurrentUser().getLatestGame().getBowlingCenterUuid() == null) {
            return null;
        } else {
            return authenticationManager.getCurrentUser().getLatestGame().getBowlingCenterUuid();
        }
    }

    /**
     * Chooses goingBack from whether a center was looked up before. For example, after start()
     * resolved center "A", a later setBcId("") gives goingBack true and re-emits SelectGame for
     * "A".
     */
    public void setBcId(String bcUuid) {
        boolean goingBack = lastBowlingCenter != null;
        setBcId(bcUuid, goingBack);
    }

    /**
     * A null or empty UUID reuses the remembered center, or falls back to center selection if
     * there is none. A non-empty UUID always replaces lastBowlingCenter with the lookup result, so
     * an unknown UUID forgets the previous center and shows center selection.
     */
    private void setBcId(String bcUuid, boolean goingBack) {
        if (bcUuid == null || bcUuid.isEmpty()) {
            if (lastBowlingCenter != null) {
                uiStateMutableLiveData.setValue(new UiState(new SelectGameBlockStep.SelectGame(lastBowlingCenter.getUuid(),
                        lastBowlingCenter.getCompanyName(),
                        goingBack)));
            } else {
                emitSelectCenterStep();
            }
        } else {
            lastBowlingCenter = bowlingCentersManager.getBowlingCenter(bcUuid);
            if (lastBowlingCenter != null) {
                uiStateMutableLiveData.setValue(new UiState(new SelectGameBlockStep.SelectGame(bcUuid,
                        lastBowlingCenter.getCompanyName(),
                        goingBack)));
            } else {
                emitSelectCenterStep();
            }
        }
    }

    /**
     * Ends the flow by emitting Done with the chosen block set UUID, unchecked and possibly null.
     */
    public void setBlockSetId(String uuid) {
        uiStateMutableLiveData.setValue(new UiState(new SelectGameBlockStep.Done(uuid)));
    }

    /**
     * Immutable wrapper around the current step, so each emission is a distinct object for
     * observers.
     */
    public static class UiState {
        final SelectGameBlockStep selectGameBlockStep;

        public UiState(SelectGameBlockStep selectGameBlockStep) {
            this.selectGameBlockStep = selectGameBlockStep;
        }

        public SelectGameBlockStep getSelectGameBlockStep() {
            return selectGameBlockStep;
        }
    }
}
