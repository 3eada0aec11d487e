/*
 * Extends the login-done builder with protected static callback slots, public boolean flags that
 * start as true, static getters that return the slots' current values, and an empty fire().
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class FacebookLoginDoneGate extends FacebookLoginDone{
	
	protected static EventFinishedRunnable $Finished;

	public static boolean Finished = true;
    

	protected static OnFailedRunnable $Failed;

	public static boolean Failed = true;
		
	public static EventFinishedRunnable Finished() {
        return $Finished;
    }
	public static OnFailedRunnable Failed() {
        return $Failed;
    }
	
	public void fire(){ }
}
