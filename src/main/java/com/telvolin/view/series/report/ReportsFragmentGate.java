/*
 * Overrides each chain method of ReportsFragmentActionHolder to return this instance as a
 * ReportsFragmentGate. None of them changes the container, the replace or add choice, or the back
 * stack. Started() returns the static $Started runnable.
 */
package com.telvolin.view.series.report;

/**
 * Stand-in for {@link ReportsFragmentActionHolder} whose chain methods do nothing and
 * just return this instance.
 */
public class ReportsFragmentGate extends ReportsFragmentActionHolder {

    protected static Runnable $Started;
    public static boolean Started = true;

    public static Runnable Started() {
        return $Started;
    }

    public void fire() {}

    @Override
    public ReportsFragmentGate container(int container) {
        return this;
    }

    @Override
    public ReportsFragmentGate replace() {
        return this;
    }

    @Override
    public ReportsFragmentGate add() {
        return this;
    }

    @Override
    public ReportsFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public ReportsFragmentGate addToBackStack() {
        return this;
    }
}
