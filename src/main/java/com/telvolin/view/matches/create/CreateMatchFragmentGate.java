/*
 * Subclass whose chainable setters all return this without recording anything, so container,
 * replace or add, back stack and match type are ignored. Only the inherited init, build and
 * execute act, which commit a replace into R.id.container with default builder arguments. fire
 * does nothing.
 */
package com.telvolin.view.matches.create;

import com.telvolin.view.matches.MatchType;

public class CreateMatchFragmentGate extends CreateMatchFragmentActionHolder {

    public static boolean Started = true;

    protected static Runnable $Started;

    /**
     * Returns the static $Started runnable, which is shared by every instance.
     */
    public static Runnable Started() {
        return $Started;
    }

    public void fire() {}

    @Override
    public CreateMatchFragmentGate container(int container) {
        return this;
    }

    @Override
    public CreateMatchFragmentGate replace() {
        return this;
    }

    @Override
    public CreateMatchFragmentGate add() {
        return this;
    }

    @Override
    public CreateMatchFragmentGate setInformation(MatchType matchToCreateType) {
        return this;
    }

    @Override
    public CreateMatchFragmentGate addToBackStack(String string) {
        return this;
    }

    @Override
    public CreateMatchFragmentGate addToBackStack() {
        return this;
    }
}
