/*
 * Static flags and callback slots for the archive-deletion event. Finished() and Failed() return
 * whatever is stored in $Finished and $Failed, which stay null until assigned. Both flags start
 * true.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class GamesDeletedFromArchiveGate extends GamesDeletedFromArchive {
	
	public static boolean Finished = true;
	public static boolean Failed = true;
	
	protected static EventFinishedRunnable $Finished;
	
	public static EventFinishedRunnable Finished() {
		return $Finished;
	}
	
	
	protected static OnFailedRunnable $Failed;
	
	public static OnFailedRunnable Failed() {
		return $Failed;
	}
	
	
	public void fire() {
		
	}
}
