/*
 * Subclass of AddPostFragmentActionHolder whose replace, container, add and addToBackStack
 * overrides only return this same instance, so chained calls keep the AddPostFragmentGate type,
 * and whose fire method has an empty body.
 */
package com.telvolin.view.posts;

public class AddPostFragmentGate extends AddPostFragmentActionHolder {
    protected static Runnable $Started;
    public static boolean Started = true;

    public static Runnable Started() {
        return $Started;
    }

    @Override
    public AddPostFragmentGate replace() {
        return this;
    }

    @Override
    public AddPostFragmentGate container(final int container) {
        return this;
    }

    @Override
    public AddPostFragmentGate add() {
        return this;
    }

    @Override
    public AddPostFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public AddPostFragmentGate addToBackStack(final String name) {
        return this;
    }

    public void fire() {
    }

}
