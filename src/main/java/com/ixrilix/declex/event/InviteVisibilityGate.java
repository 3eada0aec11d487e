/*
 * Static flags and callback holders shared by every instance of this action; both flags start true
 * and fire does nothing.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class InviteVisibilityGate extends InviteVisibility {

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
