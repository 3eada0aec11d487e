/*
 * Subclass whose chainable overrides return this without calling the parent, so container,
 * transaction method, back stack and fragment arguments keep their defaults. fire has an empty
 * body, and the static Started() returns the shared $Started runnable.
 */
package com.telvolin.view.profile;

/**
 * Interface with public methods to start {@link com.telvolin.view.profile.ProfileFragment}
 */
public class ProfileFragmentGate extends ProfileFragmentActionHolder {

    /**
     * Because it is static, one flag is shared by every instance of the class rather than held per
     * gate.
     */
    public static boolean Started = true;

    protected static Runnable $Started;

    @Override
    public ProfileFragmentGate container(int container) {
        return this;
    }

    @Override
    public ProfileFragmentGate replace() {
        return this;
    }

    @Override
    public ProfileFragmentGate add() {
        return this;
    }

    @Override
    public ProfileFragmentGate addToBackStack(String addToBackStack) {
        return this;
    }

    @Override
    public ProfileFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public ProfileFragmentGate playerId(Integer playerId) {
        return this;
    }

    @Override
    public ProfileFragmentGate showBackArrow(boolean showBackArrow) {
        return this;
    }

    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
    }

}
