/*
 * Overrides every fluent setter to return this without touching the builder, transaction or
 * container, so chained calls on it change no state. It also adds a static Started flag that
 * starts true and a static $Started runnable that starts null. Started() returns that runnable,
 * and fire does nothing.
 */
package com.telvolin.view.matches.details;

public class MatchPrivateDetailsFragmentGate extends MatchPrivateDetailsFragmentActionHolder {
    public static boolean Started = true;

    protected static Runnable $Started = null;
    /**
     * Shared by all instances and null unless assigned, so callers must check for null before
     * running it.
     */
    public static Runnable Started(){
        return $Started;
    }

    public MatchPrivateDetailsFragmentGate(){}

    public void fire(){}

    @Override
    public MatchPrivateDetailsFragmentGate add() {
        return this;
    }

    @Override
    public MatchPrivateDetailsFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public MatchPrivateDetailsFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public MatchPrivateDetailsFragmentGate container(int container) {
        return this;
    }

                
    @Override
    public MatchPrivateDetailsFragmentGate matchId(int matchId) {
        return this;
    }
    @Override
    public MatchPrivateDetailsFragmentGate isHighLighted(boolean isHighLighted) {
        return this;
    }

    @Override
    public MatchPrivateDetailsFragmentGate replace() {
        return this;
    }
}
