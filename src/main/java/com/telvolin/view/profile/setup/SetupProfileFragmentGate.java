/*
 * Subclass of the fragment action holder whose chained methods all return this without calling the
 * parent, and whose fire method is empty. Calling them on a gate therefore leaves the fragment
 * arguments, the container and the back stack untouched. The static Started flag starts as true,
 * and Started() returns the static $Started runnable, which starts as null.
 */
package com.telvolin.view.profile.setup;

public class SetupProfileFragmentGate extends SetupProfileFragmentActionHolder {

    // region properties

    public static boolean Started = true;

    protected static Runnable $Started = null;

    /**
     * Getter for {@link #$Started protected variable}.
     *
     * @return The value of {@link #$Started protected variable}
     */
    public static Runnable Started() {
        return $Started;
    }

    // endregion

    public void fire() {
    }

    public SetupProfileFragmentGate selectedTab(int selectedTab) {
        return this;
    }

    public SetupProfileFragmentGate addToBackStack(String tag) {
        return this;
    }

    public SetupProfileFragmentGate addToBackStack() {
        return this;
    }

    public SetupProfileFragmentGate container(int resId) {
        return this;
    }

    public SetupProfileFragmentGate replace() {
        return this;
    }

    public SetupProfileFragmentGate add() {
        return this;
    }
}
