/*
 * Holder subtype whose fluent setters return this without changing inherited state. A chain of
 * calls on it therefore keeps the parent defaults: replace mode, R.id.container and no back stack
 * entry. fire has an empty body. The static Started flag and the Started() accessor for the static
 * $Started field are shared by all instances.
 */
package com.telvolin.view.signup_email.federation;

public class BowlingFederationFragmentGate
    extends BowlingFederationFragmentActionHolder
{

    public static boolean Started = true;

    public BowlingFederationFragmentGate add() {
        return this;
    }

    public BowlingFederationFragmentGate replace() {
        return this;
    }

    public BowlingFederationFragmentGate container(int container) {
        return this;
    }

    public BowlingFederationFragmentGate addToBackStack(String name) {
        return this;
    }

    public BowlingFederationFragmentGate addToBackStack() {
        return this;
    }

    public void fire() {
    }

    public static Runnable Started() {
        return $Started;
    }

    protected static Runnable $Started;

}
