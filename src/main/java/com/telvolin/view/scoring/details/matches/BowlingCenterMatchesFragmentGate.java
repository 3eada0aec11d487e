/*
 * A holder in which each chained setter returns itself without changing state, so container,
 * method, center and back stack keep whatever init gave them. fire does nothing. The Started flag
 * and startedRunnable are static and so shared by every instance.
 */
package com.telvolin.view.scoring.details.matches;

import com.telvolin.model.BowlingCenter_;

public class BowlingCenterMatchesFragmentGate extends BowlingCenterMatchesFragmentActionHolder {

    protected static Runnable startedRunnable;

    public static boolean Started = true;

    /**
     * Returns the shared static runnable, which is null until something assigns it.
     */
    public static Runnable Started() {
        return startedRunnable;
    }

    public void fire() {
        //nop
    }

    @Override
    public BowlingCenterMatchesFragmentGate container(final int container) {
        return this;
    }

    @Override
    public BowlingCenterMatchesFragmentGate replace() {
        return this;
    }

    @Override
    public BowlingCenterMatchesFragmentGate add() {
        return this;
    }

    @Override
    public BowlingCenterMatchesFragmentGate setInformation(BowlingCenter_ bowlingCenter) {
        return this;
    }

    @Override
    public BowlingCenterMatchesFragmentGate addToBackStack(final String tag) {
        return this;
    }

    @Override
    public BowlingCenterMatchesFragmentGate addToBackStack() {
        // Goes through the override below, so it is also a no-op.
        return addToBackStack(null);
    }
}
