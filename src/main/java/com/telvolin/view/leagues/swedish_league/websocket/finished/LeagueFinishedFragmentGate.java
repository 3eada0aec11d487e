/*
 * Overrides every fluent setter to return itself without changing anything. Container, method and
 * back stack therefore keep the parent's defaults: R.id.container, replace, and no back stack.
 */
package com.telvolin.view.leagues.swedish_league.websocket.finished;

public class LeagueFinishedFragmentGate extends LeagueFinishedFragmentActionHolder {
    public static boolean Started = true;
    /**
     * Static, so it is shared by every instance. This class never assigns it, so Started() returns
     * null until it is set.
     */
    protected static Runnable $Started;

    public static Runnable Started() {
        return $Started;
    }

    public void fire() {
    }

    @Override
    public LeagueFinishedFragmentGate container(final int container) {
        return this;
    }

    @Override
    public LeagueFinishedFragmentGate replace() {
        return this;
    }

    @Override
    public LeagueFinishedFragmentGate add() {
        return this;
    }


    @Override
    public LeagueFinishedFragmentGate addToBackStack(String name) {
        return this;
    }

    @Override
    public LeagueFinishedFragmentGate addToBackStack() {
        return this;
    }
}
