/*
 * Holder subclass whose builder-style overrides return this without changing the container,
 * transaction method or back stack, so chained calls on it leave the parent's fields untouched;
 * Started() hands out the static $Started runnable.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

public class LeagueFragmentGate extends LeagueFragmentActionHolder {

    public static boolean Started = true;

    protected static Runnable $Started;

	public static Runnable Started() {
		return $Started;
	}

    @Override
    public LeagueFragmentGate replace() {
        return this;
    }

    @Override
    public LeagueFragmentGate add() {
        return this;
    }

    @Override
    public LeagueFragmentGate container(int container) {
        return this;
    }

    @Override
    public LeagueFragmentGate addToBackStack() {
        return this;
    }

    @Override
    public LeagueFragmentGate addToBackStack(String tag) {
        return this;
    }

	public void fire() {
	}
}
