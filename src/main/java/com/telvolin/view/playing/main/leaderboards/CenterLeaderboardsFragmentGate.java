/*
 * The overrides narrow each chained call's return type to this class, so chained calls keep it.
 * init, build and execute are not overridden and still run the inherited transaction logic.
 */
package com.telvolin.view.playing.main.leaderboards;

// Stand-in for the action holder: the fluent calls only return this and do nothing.
public class CenterLeaderboardsFragmentGate extends CenterLeaderboardsFragmentActionHolder {
    protected static Runnable $Started;

    public static boolean Started = true;

    /**
     * Returns whatever $Started holds, which is null until some code assigns it.
     */
    public static Runnable Started() {
        return $Started;
    }

    @Override
    public CenterLeaderboardsFragmentGate container(int id) {
        return this;
    }

    @Override
    public CenterLeaderboardsFragmentGate replace() {
        return this;
    }

    @Override
    public CenterLeaderboardsFragmentGate add() {
        return this;
    }

    @Override
    public CenterLeaderboardsFragmentGate addToBackStack(String s) {
        return this;
    }

    @Override
    public CenterLeaderboardsFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public CenterLeaderboardsFragmentGate setInformation(java.lang.String i) {
        return this;
    }

    public void fire() {

    }
}
