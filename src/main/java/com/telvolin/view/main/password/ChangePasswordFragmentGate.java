/*
 * Subclass whose chaining overrides return itself without touching any state, so container,
 * replace, add and addToBackStack have no effect through it, and fire does nothing. It also holds
 * a public static Started flag and a static $Started runnable, which Started() returns.
 */
package com.telvolin.view.main.password;

public class ChangePasswordFragmentGate extends ChangePasswordFragmentActionHolder {
    public static boolean Started = true;
    protected static java.lang.Runnable $Started;

    public static java.lang.Runnable Started() {
        return $Started;
    }

    @Override
    public ChangePasswordFragmentGate container(int container) {
        return this;
    }

    @Override
    public ChangePasswordFragmentGate replace() {
        return this;
    }

    @Override
    public ChangePasswordFragmentGate add() {
        return this;
    }

    @Override
    public ChangePasswordFragmentGate addToBackStack(String backStackName) {
        return this;
    }

    @Override
    public ChangePasswordFragmentGate addToBackStack() {
        return this;
    }

    public void fire() {}
}
