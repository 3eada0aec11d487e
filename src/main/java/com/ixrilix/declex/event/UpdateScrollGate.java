/*
 * Subclass of UpdateScroll that adds static callback slots, two public flags and a fire() method
 * with no body.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class UpdateScrollGate extends UpdateScroll
{
	/**
	 * Static, so every instance shares one value; nothing here assigns them, so the getters return
	 * null until they are set.
	 */
	protected static EventFinishedRunnable $Finished;
	protected static OnFailedRunnable $Failed;
		
	/**
	 * Public mutable flags, starting at true; their names match the static getters below, which
	 * Java allows.
	 */
	public static boolean Finished = true;
	public static boolean Failed = true;
		
	//region Finished/Failed getters
	public static EventFinishedRunnable Finished()
	{
		return $Finished;
	}

	public static OnFailedRunnable Failed()
	{
		return $Failed;
	}
	//endregion

	public void fire()
	{
	}
}
