package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

/**
 * <p>
 * This event overrides {@link FacebookLogin}
 * by a generated concrete class.
 * </p>
 * 
 */
public class FacebookLoginGate extends FacebookLogin{

	/**
	 * Finished() returns $Finished, which is a separate member from the boolean Finished. Java
	 * keeps method and field names apart.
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
