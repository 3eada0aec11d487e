/*
 * Defines an action holder whose fluent setters return the same gate without touching the builder,
 * container, transaction method or back stack. init, build and execute are inherited, so a gate
 * executes with the defaults: replace into R.id.container, no back-stack entry and no fragment
 * arguments. The static Started flag and runnable are shared by every gate, and fire has an empty
 * body.
 */
package com.telvolin.view.scoring.details;

import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.scoring.details.live.LiveScoringViewModel;

public class LiveBowlingCenterFragmentGate extends LiveBowlingCenterFragmentActionHolder {

    public static boolean Started = true;
    protected static java.lang.Runnable $Started;

    /**
     * Returns the shared $Started runnable, which is null until it is assigned.
     */
    public static Runnable Started() {
        return $Started;
    }

    public void fire() {

    }

    @Override
    public LiveBowlingCenterFragmentGate hasLiveScoringEnabled(boolean hasLiveScoringEnabled) {
        return this;
    }

    @Override
    public LiveBowlingCenterFragmentGate modeSelected(LiveScoringViewModel.ServerMode modeSelected) {
        return this;
    }

    @Override
    public LiveBowlingCenterFragmentGate setInformation(boolean isOpenedFromLink, BowlingCenter_ bowlingCenter) {
        return this;
    }

    @Override
    public LiveBowlingCenterFragmentGate add() {
        return this;
    }

    @Override
    public LiveBowlingCenterFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public LiveBowlingCenterFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public LiveBowlingCenterFragmentGate container(int container) {
        return this;
    }

    @Override
    public LiveBowlingCenterFragmentGate replace() {
        return this;
    }
}
