/*
 * Extends the holder, but each chained option is overridden to only return this, narrowed to the
 * gate type. Chaining on a gate therefore records no container, method or back-stack choice, and
 * fire does nothing. Started() returns the static $Started runnable.
 */
package com.telvolin.view.archives.bowlingcenters;

@SuppressWarnings("all")
public class SearchCenterFragmentGate
    extends SearchCenterFragmentActionHolder
{

    public static boolean Started = true;
    protected static java.lang.Runnable $Started;

    public static java.lang.Runnable Started() {
        return $Started;
    }

    public void fire() {
    }

    public SearchCenterFragmentGate add() {
        return this;
    }

    public SearchCenterFragmentGate replace() {
        return this;
    }

    public SearchCenterFragmentGate addToBackStack() {
        return this;
    }

    public SearchCenterFragmentGate addToBackStack(String name) {
        return this;
    }

    public SearchCenterFragmentGate container(int container) {
        return this;
    }

}
