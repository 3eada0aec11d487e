/*
 * A subclass of the action holder whose chaining overrides return this without changing the
 * inherited container, mode, back-stack or user-id state, and whose fire does nothing. It also
 * carries a static Started flag, initially true, and a static Started() accessor that returns the
 * $Started runnable.
 */
package com.telvolin.view.profile.collapsing;

public class CollapsingUserProfileFragmentGate extends CollapsingUserProfileFragmentActionHolder {

    public static boolean Started = true;

    public static Runnable Started() {
        return $Started;
    }

    protected static Runnable $Started;

    public CollapsingUserProfileFragmentGate container(int containerId) {
        return this;
    }

    public CollapsingUserProfileFragmentGate replace() {
        return this;
    }

    public CollapsingUserProfileFragmentGate add() {
        return this;
    }

    public CollapsingUserProfileFragmentGate userId(int userId) {
        return this;
    }

    public void fire() {
    }

    public CollapsingUserProfileFragmentGate addToBackStack(String name) {
        return this;
    }

    public CollapsingUserProfileFragmentGate addToBackStack() {
        return this;
    }

}
