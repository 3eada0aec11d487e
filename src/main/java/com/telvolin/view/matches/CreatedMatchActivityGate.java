/*
 * Variant of the action holder whose matchId, matchCode and withResult overrides return this
 * without touching the builder, and whose fire does nothing.
 */
package com.telvolin.view.matches;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class CreatedMatchActivityGate	 extends CreatedMatchActivityActionHolder {
	
	/**
	 * Done and OnResult start true, while this class never assigns $Done or $OnResult, so Done()
	 * and OnResult() return null unless something sets them.
	 */
	public static boolean Done = true;
	protected static Runnable $Done;
	public static Runnable Done() { return $Done; }
		
	public static boolean OnResult = true;
	protected static OnActivityResultRunnable $OnResult;
	public static OnActivityResultRunnable OnResult() { return $OnResult; }
	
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
	
	public void fire() {}
}
