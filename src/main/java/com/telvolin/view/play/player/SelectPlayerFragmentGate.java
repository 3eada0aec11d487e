/*
 * Action holder whose fluent setters return the gate itself without recording anything. Calls such
 * as container, add or setInformation leave the inherited container, transaction method and
 * builder untouched. The class also exposes a static Started flag and a static Started() accessor
 * for the $Started runnable.
 */
package com.telvolin.view.play.player;

import com.telvolin.model.BowlingCenter_;

public class SelectPlayerFragmentGate extends SelectPlayerFragmentActionHolder {
    public static boolean Started = true;
    protected static Runnable $Started;

    public void fire() {
    }

    public static Runnable Started() {
        return $Started;
    }

    @Override
    public SelectPlayerFragmentGate container(int container) {
        return this;
    }

    @Override
    public SelectPlayerFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public SelectPlayerFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public SelectPlayerFragmentGate replace() {
        return this;
    }

    @Override
    public SelectPlayerFragmentGate add() {
        return this;
    }

    @Override
    public SelectPlayerFragmentGate setInformation(BowlingCenter_ bowlingCenter, String laneSelectedText, String gameFolder)
    {
        return this;
    }
}
