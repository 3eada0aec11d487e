/*
 * Action-holder subtype whose fluent methods return this without calling the parent, so container,
 * replace, add, addToBackStack and setInformation leave all state unchanged. fire does nothing,
 * and Started is a static flag set to true. Started() returns the static $Started runnable, which
 * this class never assigns.
 */
package com.telvolin.view.play.confirm;

import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.Game_;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class ConfirmPlayerFragmentGate extends ConfirmPlayerFragmentActionHolder {
    
    public void fire() {}

    public static boolean Started = true;

    protected static Runnable $Started;

    public static Runnable Started() {
        return $Started;
    }

    @Override
    public ConfirmPlayerFragmentGate container(int container) {
        return this;
    }

    @Override
    public ConfirmPlayerFragmentGate replace() {
        return this;
    }

    @Override
    public ConfirmPlayerFragmentGate add() {
        return this;
    }

    @Override
    public ConfirmPlayerFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public ConfirmPlayerFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public ConfirmPlayerFragmentGate setInformation(
        BowlingCenter_ bowlingCenter, Game_ gameSelected
    ) { return this; }

}
