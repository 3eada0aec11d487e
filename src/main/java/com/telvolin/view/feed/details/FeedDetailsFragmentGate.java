/*
 * Holder whose chained setters are all overridden to return this without changing any state, so a
 * chain on it records nothing.
 */
package com.telvolin.view.feed.details;

public class FeedDetailsFragmentGate extends FeedDetailsFragmentActionHolder {

    /**
     * The static Started flag is always true.
     */
    public static boolean Started = true;

    protected static Runnable $Started;

    /**
     * Returns whatever $Started holds, which is null until it is assigned.
     */
    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
    }

    @Override
    public FeedDetailsFragmentGate container(int container) {
        return this;
    }

    @Override
    public FeedDetailsFragmentGate replace() {
        return this;
    }

    @Override
    public FeedDetailsFragmentGate add() {
        return this;
    }

    @Override
    public FeedDetailsFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public FeedDetailsFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public FeedDetailsFragmentGate setInformation(int feedId) {
        return this;
    }
}
