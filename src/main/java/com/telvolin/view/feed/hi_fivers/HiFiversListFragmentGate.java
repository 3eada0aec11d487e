/*
 * Holder subclass whose fluent setters all return this without storing anything, so container,
 * add, replace, back-stack and feed settings never reach the transaction or the builder.
 */
package com.telvolin.view.feed.hi_fivers;

public class HiFiversListFragmentGate
    extends HiFiversListFragmentActionHolder
{

    public static boolean Started = true;
    /**
     * Shared by every instance of the class. Started() returns this runnable, which is null until
     * it is assigned.
     */
    protected static Runnable $Started;

    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
    }

    @Override
    public com.telvolin.view.feed.hi_fivers.HiFiversListFragmentGate add() {
        return this;
    }

    @Override
    public com.telvolin.view.feed.hi_fivers.HiFiversListFragmentGate container(int container) {
        return this;
    }

    @Override
    public com.telvolin.view.feed.hi_fivers.HiFiversListFragmentGate replace() {
        return this;
    }

    @Override
    public com.telvolin.view.feed.hi_fivers.HiFiversListFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public com.telvolin.view.feed.hi_fivers.HiFiversListFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public com.telvolin.view.feed.hi_fivers.HiFiversListFragmentGate feed(long feed) {
        return this;
    }

}
