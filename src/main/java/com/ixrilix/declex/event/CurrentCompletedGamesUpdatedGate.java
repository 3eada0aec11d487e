/*
 * Static callback slots for the completed-games update, both null until assigned, are returned by
 * Finished() and Failed(); the like-named static flags start true, and fire() has an empty body.
 */
package com.ixrilix.declex.event;

public class CurrentCompletedGamesUpdatedGate extends CurrentCompletedGamesUpdated {

	protected static com.ixrilix.declex.api.action.runnable.OnFailedRunnable $Failed;
	protected static CurrentCompletedGamesUpdated.EventFinishedRunnable $Finished;
	public static boolean Failed = true;
	public static boolean Finished = true;

	public static CurrentCompletedGamesUpdated.EventFinishedRunnable Finished() {
		return $Finished;
	}

	public static com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed() {
		return $Failed;
	}

	public void fire() {}

}
