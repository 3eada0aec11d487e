/*
 * Its configuration methods return this without changing any state. The container, replace mode
 * and empty back stack set by the base class therefore stay at their defaults. fire does nothing,
 * Started() returns the static $Started, and the static flag Started starts as true.
 */
package com.telvolin.view.main.edit;

public class EditProfileFragmentGate
        extends EditProfileFragmentActionHolder {

    /**
     * Nothing in this class assigns this field, so Started() returns null unless other code in the
     * package sets it.
     */
    protected static Runnable $Started;

    public static boolean Started = true;

    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
    }

    @Override
    public EditProfileFragmentGate replace() {
        return this;
    }

    @Override
    public EditProfileFragmentGate add() {
        return this;
    }

    @Override
    public EditProfileFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public EditProfileFragmentGate container(int container) {
        return this;
    }

    @Override
    public EditProfileFragmentGate addToBackStack(String name) {
        return this;
    }
}
