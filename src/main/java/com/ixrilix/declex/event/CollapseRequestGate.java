/*
 * Extends CollapseRequest with static callback holders, which the static Finished and Failed
 * methods return, and two static boolean flags that both start as true.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class CollapseRequestGate extends CollapseRequest {

	protected static com.ixrilix.declex.api.action.runnable.OnFailedRunnable $Failed;
	protected static com.ixrilix.declex.event.CollapseRequest.EventFinishedRunnable $Finished;

	public static boolean Failed = true;

	public static boolean Finished = true;

	public static EventFinishedRunnable Finished() {
		return $Finished;
	}

	public static OnFailedRunnable Failed() {
		return $Failed;
	}

	public void fire() {
	}
}
