/*
 * Holder subtype whose chaining methods return this instance without changing the container,
 * method, back stack or builder. fire() has an empty body. Started() returns the static $Started
 * runnable.
 */
package com.telvolin.view.matches;

public class CreateMatchFragmentGate extends CreateMatchFragmentActionHolder {

    public void fire() {
    }

    public CreateMatchFragmentGate container(int container) {
        return this;
    }

    public CreateMatchFragmentGate replace() {
        return this;
    }

    public CreateMatchFragmentGate add() {
        return this;
    }

    public CreateMatchFragmentGate addToBackStack(String name) {
        return this;
    }

    public CreateMatchFragmentGate addToBackStack() {
        return this;
    }

    /**
     * Protected and static, so it can be set from this class, its package or subclasses. Started()
     * returns whatever was stored, or null.
     */
    protected static Runnable $Started;
    public static Runnable Started() {
        return $Started;
    }

    public CreateMatchFragmentGate setInformation(MatchType item) {
        return this;
    }

    /**
     * A field and a method can both be named Started because Java keeps fields and methods in
     * separate namespaces.
     */
    public static boolean Started = true;
}
