/*
 * Subclass whose chainable setters all return this without doing anything, so container, replace
 * or add, back stack and fragment arguments stay as init left them. init, build and execute are
 * not overridden and keep the parent's behaviour. The static Started flag and $Started runnable
 * are shared by every instance.
 */
package com.telvolin.view.scoring.details.live;

import com.telvolin.model.BowlingCenter_;

public class LiveScoringFragmentGate extends LiveScoringFragmentActionHolder {
    public static boolean Started = true;
    protected static Runnable $Started = null;

    @Override
    public LiveScoringFragmentGate container(int container) {
        // Nothing here;
        return this;
    }

    @Override
    public LiveScoringFragmentGate replace() {
        return this;
    }

    @Override
    public LiveScoringFragmentGate add() {
        return this;
    }

    public void fire() {
    }

    /**
     * Returns the shared static runnable, which starts as null.
     */
    public static Runnable Started() {
        return $Started;
    }

    @Override
    public LiveScoringFragmentGate addToBackStack(String tag) {
        return this;
    }
    @Override
    public LiveScoringFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public LiveScoringFragmentGate bowlingCenter(BowlingCenter_ bowlingCenter) {
        return this;
    }

    @Override
    public LiveScoringFragmentGate modeSelected(LiveScoringViewModel.ServerMode modeSelected) {
        return this;
    }

    @Override
    public LiveScoringFragmentGate hasLiveScoringEnabled(boolean hasLiveScoringEnabled) {
        return this;
    }
}
