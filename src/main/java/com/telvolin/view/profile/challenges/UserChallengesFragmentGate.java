/*
 * Subclass of the action holder whose chainable setters all return itself without changing any
 * state, and whose fire does nothing. The static Started flag is true by default. Started()
 * returns the static $Started runnable, which this class never sets.
 */
package com.telvolin.view.profile.challenges;

public class UserChallengesFragmentGate extends UserChallengesFragmentActionHolder {
    public static boolean Started = true;
    protected static Runnable $Started;

    public static Runnable Started() {
        return $Started;
    }

    @Override
    public UserChallengesFragmentGate add() {
        return this;
    }

    @Override
    public UserChallengesFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public UserChallengesFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public UserChallengesFragmentGate container(int container) {
        return this;
    }

    public void fire() {
    }

    @Override
    public UserChallengesFragmentGate replace() {
        return this;
    }

    @Override
    public UserChallengesFragmentGate userId(int value) {
        return this;
    }

}
