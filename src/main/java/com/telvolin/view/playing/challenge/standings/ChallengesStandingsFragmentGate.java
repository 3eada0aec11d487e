/*
 * Subclass whose builder-style overrides each return this without changing the container, the
 * transaction method or the back stack, and narrow the return type to this class. Static members
 * expose a Started flag and a Started() accessor that returns the static $Started runnable.
 */
package com.telvolin.view.playing.challenge.standings;

public class ChallengesStandingsFragmentGate
    extends ChallengesStandingsFragmentActionHolder
{

    public static boolean Started = true;

    protected static Runnable $Started;

    /**
     * Returns the static runnable; it is a separate member from the instance callback that build
     * stores in the parent.
     */
    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
    }

    @Override
    public ChallengesStandingsFragmentGate add() {
        return this;
    }

    @Override
    public ChallengesStandingsFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public ChallengesStandingsFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public ChallengesStandingsFragmentGate container(int container) {
        return this;
    }

    @Override
    public ChallengesStandingsFragmentGate replace() {
        return this;
    }

}
