/*
 * Wraps one bottom-sheet request as a one-shot event. A factory picks which sheet to open, and
 * getStateIfNotHandled hands that choice out only once, so an observer that receives the same
 * instance again does not open the sheet a second time.
 */
package com.telvolin.view.profile.main;

public class BottomSheetViewState {
    private final State state;
    public boolean hasBeenHandled;

    public BottomSheetViewState(State state) {
        this.state = state;
    }

    /**
     * Returns the state on the first call and null on every later call. Setting the public
     * hasBeenHandled to true first also suppresses it.
     */
    public State getStateIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return state;
        }
    }

    public enum State {
        FILTERS,
        SHARE,
        UPGRADE_TO_ADVANCED,
        UPGRADE_TO_PRO,
        COMPARE
    }

    public static BottomSheetViewState filters() {
        return new BottomSheetViewState(State.FILTERS);
    }

    public static BottomSheetViewState share() {
        return new BottomSheetViewState(State.SHARE);
    }

    public static BottomSheetViewState compare() {
        return new BottomSheetViewState(State.COMPARE);
    }

    public static BottomSheetViewState upgradeToAdvanced() {
        return new BottomSheetViewState(State.UPGRADE_TO_ADVANCED);
    }

    public static BottomSheetViewState upgradeToPro() {
        return new BottomSheetViewState(State.UPGRADE_TO_PRO);
    }

}
