/*
 * Shared static flags and callback holders for this action; both flags begin true and fire has an
 * empty body.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class IntervalScorecardLoadedGate extends IntervalScorecardLoaded {

	public static OnFailedRunnable Failed() {
		return $Failed;
	}

	public static boolean Failed = true;

	protected static OnFailedRunnable $Failed;
	public static EventFinishedRunnable Finished() {
		return $Finished;
	}

	public static boolean Finished = true;

	protected static EventFinishedRunnable $Finished;

	public void fire() {
	}
}
