/*
 * Overrides the chained setters container, replace, add and both addToBackStack forms so each
 * returns the same object and changes nothing, which leaves the holder's defaults in place. The
 * static Started() returns the shared $Started runnable, which is null until something assigns it.
 */
package com.telvolin.view.play.options;

public class SelectOptionsFragmentGate extends SelectOptionsFragmentActionHolder {

    public static boolean Started = true;

    protected static Runnable $Started;

    public static Runnable Started() {
        return $Started;
    }

    @Override
    public SelectOptionsFragmentGate add() {
        return this;
    }

    @Override
    public SelectOptionsFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public SelectOptionsFragmentGate addToBackStack(String transactionName) {
        return this;
    }

    @Override
    public SelectOptionsFragmentGate container(int container) {
        return this;
    }

    @Override
    public SelectOptionsFragmentGate replace() {
        return this;
    }

    public void fire() {
    }

}
