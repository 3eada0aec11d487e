/*
 * Overrides the holder's setters and both withResult variants so they return the gate itself
 * without touching any builder, and fire does nothing. The static Done and OnResult accessors
 * return protected static fields that this class never assigns.
 */
package com.telvolin.view.matches.create.created;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class CreatedMatchActivityGate extends CreatedMatchActivityActionHolder {

	public static boolean Done = true;
	public static boolean OnResult = true;
	
	protected static Runnable $Done;
	protected static OnActivityResultRunnable $OnResult;

	@Override
	public CreatedMatchActivityGate matchId(int matchId) {
		return this;
	}	

	@Override
	public CreatedMatchActivityGate matchCode(String matchCode) {
		return this;
	}	

	@Override
	public CreatedMatchActivityGate withResult() {
		return this;
	}	

	@Override
	public CreatedMatchActivityGate withResult(int requestCode) {
		return this;
	}	

	public void fire() {
	}	
	
	public static Runnable Done() {
		return $Done;
	}
	
	public static OnActivityResultRunnable OnResult() {
		return $OnResult;
	}
	
}
