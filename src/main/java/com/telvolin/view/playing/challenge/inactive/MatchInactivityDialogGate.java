/*
 * Offers the action holder's configuration methods as no-ops. withResult and player return this
 * without changing any state, and fire does nothing. The static OnResult and Done accessors return
 * fields that start null.
 */
package com.telvolin.view.playing.challenge.inactive;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;
import com.telvolin.view.playing.challenge.standings.StandingsAdapter;

public class MatchInactivityDialogGate extends MatchInactivityDialogActionHolder {

	protected static OnActivityResultRunnable $OnResult = null;

	protected static Runnable $Done = null;

	public static OnActivityResultRunnable OnResult() {
		return $OnResult;
	}

	public static Runnable Done() {
		return $Done;
	}

	/**
	 * Shares its name with the OnResult method; Java keeps field and method names apart, so both
	 * compile.
	 */
	public static boolean OnResult = true;

	public static boolean Done = true;

	@Override
	public MatchInactivityDialogGate withResult() {
		return this;
	}

	@Override
	public MatchInactivityDialogGate withResult(int requestCode) {
		return this;
	}

	@Override
	public MatchInactivityDialogGate player(StandingsAdapter.LeaderBoardPlayer player) {
		return this;
	}

	public void fire() {
	}

}
