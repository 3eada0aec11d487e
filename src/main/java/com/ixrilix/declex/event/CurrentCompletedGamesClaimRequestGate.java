/*
 * Keeps static slots for the claim request's finished and failure callbacks, which the static
 * Finished() and Failed() accessors return, beside two static flags that start true; fire() does
 * nothing.
 */
package com.ixrilix.declex.event;

@SuppressWarnings("ALL")
public class CurrentCompletedGamesClaimRequestGate extends CurrentCompletedGamesClaimRequest {

	protected static com.ixrilix.declex.api.action.runnable.OnFailedRunnable $Failed;
	protected static CurrentCompletedGamesClaimRequest.EventFinishedRunnable $Finished;
	public static boolean Failed = true;
	public static boolean Finished = true;

	public static CurrentCompletedGamesClaimRequest.EventFinishedRunnable Finished() {
		return $Finished;
	}

	public static com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed() {
		return $Failed;
	}

	public void fire() {}

}
