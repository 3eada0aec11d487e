/*
 * Action holder whose chaining methods return itself without calling the base versions, so
 * container, add, replace and addToBackStack leave the base defaults untouched. Started() returns
 * a callback held in a static field shared by every instance.
 */
package com.telvolin.view.signup_email.info;

public class BowlingPlayerFragmentGate extends BowlingPlayerFragmentActionHolder {

    public static boolean Started = true;

    protected static Runnable startedCallback;

    public static Runnable Started() {
        return startedCallback;
    }

    public void fire() {
    }

    @Override
    public BowlingPlayerFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public BowlingPlayerFragmentGate addToBackStack(final String title) {
        return this;
    }

    @Override
    public BowlingPlayerFragmentGate container(final int container) {
        return this;
    }

    @Override
    public BowlingPlayerFragmentGate add() {
        return this;
    }

    @Override
    public BowlingPlayerFragmentGate replace() {
        return this;
    }
}
