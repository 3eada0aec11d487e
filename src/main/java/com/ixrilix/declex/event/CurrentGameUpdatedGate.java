/*
 * Keeps static finished and failure callback slots, null until assigned and shared by every
 * instance, plus two static flags that start true; fire() does nothing.
 */
package com.ixrilix.declex.event;

public class CurrentGameUpdatedGate extends CurrentGameUpdated {

	protected static com.ixrilix.declex.api.action.runnable.OnFailedRunnable $Failed;
	protected static CurrentGameUpdated.EventFinishedRunnable $Finished;
	public static boolean Failed = true;
	public static boolean Finished = true;

	public static CurrentGameUpdated.EventFinishedRunnable Finished() {
		return $Finished;
	}

	public static com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed() {
		return $Failed;
	}

	public void fire() {}

}
