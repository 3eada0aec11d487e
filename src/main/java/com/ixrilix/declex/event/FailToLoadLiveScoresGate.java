package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

/**
 * <p>
 * This event overrides {@link FailToLoadLiveScores}
 * by a generated concrete class.
 * </p>
 * 
 */
public class FailToLoadLiveScoresGate extends FailToLoadLiveScores{

	/**
	 * The static accessors return $Finished and $Failed. The same-named boolean fields are
	 * separate members.
	 */
	public static EventFinishedRunnable Finished(){
		return $Finished;
	}

	protected static EventFinishedRunnable $Finished;

	public static boolean Finished = true;

	public static OnFailedRunnable Failed(){
		return $Failed;
	}

	protected static OnFailedRunnable $Failed;

	public static boolean Failed = true;

	public void fire() {
	
	}

}
