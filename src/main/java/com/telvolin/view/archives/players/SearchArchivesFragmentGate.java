/*
 * Subclass of the action holder whose fluent setters all return this without storing their
 * arguments, so a chain of calls records no container, center or transaction choice, and fire does
 * nothing. It also exposes a static Started flag, initially true, and a static accessor for
 * startedRunnable.
 */
package com.telvolin.view.archives.players;

import com.telvolin.model.BowlingCenter_;

public class SearchArchivesFragmentGate
    extends SearchArchivesFragmentActionHolder
{

    public static boolean Started = true;
    protected static Runnable startedRunnable;

    public static Runnable Started() {
        return startedRunnable;
    }

    public void fire() {
    }

    @Override
    public SearchArchivesFragmentGate container(int container) {
        return this;
    }

    @Override
    public SearchArchivesFragmentGate bowlingCenter(BowlingCenter_ bowlingCenter) {
        return this;
    }

    @Override
    public SearchArchivesFragmentGate replace() {
        return this;
    }

    @Override
    public SearchArchivesFragmentGate add() {
        return this;
    }

    @Override
    public SearchArchivesFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public SearchArchivesFragmentGate addToBackStack() {
        return this;
    }

}
