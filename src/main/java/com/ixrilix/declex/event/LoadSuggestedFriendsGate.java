package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

/**
 * Holds static switches and callback slots for this event. fire does nothing here.
 */
public class LoadSuggestedFriendsGate extends LoadSuggestedFriends {

	/**
	 * Callback when the job is finished
	 */
	public static boolean Finished = true;
	/**
	 * This field is null unless something assigns it, and then Finished() returns null.
	 */
	protected static EventFinishedRunnable $Finished;
	public static EventFinishedRunnable Finished() {
		return $Finished;
	}

	/**
	 * Callback that is executed if the event did not occur for some reason
	 */
	public static boolean Failed = true;
	protected static OnFailedRunnable $Failed;
	/**
	 * This returns whatever $Failed holds, and that may be null.
	 */
	public static OnFailedRunnable Failed() {
		return $Failed;
	}

	public void fire() {
	}


}
