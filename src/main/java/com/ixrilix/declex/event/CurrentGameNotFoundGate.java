/*
 * Stores static finished and failure callbacks for the not-found event, null until assigned and
 * shared by every instance, plus two flags that start true; fire() does nothing.
 */
package com.ixrilix.declex.event;

@SuppressWarnings("ALL")
public class CurrentGameNotFoundGate extends CurrentGameNotFound {

	protected static com.ixrilix.declex.api.action.runnable.OnFailedRunnable $Failed;
	protected static CurrentGameNotFound.EventFinishedRunnable $Finished;
	public static boolean Failed = true;
	public static boolean Finished = true;

	public static CurrentGameNotFound.EventFinishedRunnable Finished() {
		return $Finished;
	}

	public static com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed() {
		return $Failed;
	}

	public void fire() {}

}
