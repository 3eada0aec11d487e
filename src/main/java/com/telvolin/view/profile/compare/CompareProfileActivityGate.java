/*
 * Its withResult and profileId overrides return this without touching any builder, and fire does
 * nothing. The static Done and OnResult accessors return fields this class never assigns.
 */
package com.telvolin.view.profile.compare;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class CompareProfileActivityGate extends CompareProfileActivityActionHolder {

	public static boolean Done = true;
	public static boolean OnResult = true;
	
	protected static Runnable $Done;
	protected static OnActivityResultRunnable $OnResult;
	
	public static Runnable Done() {
		return $Done;
	}

	public static OnActivityResultRunnable OnResult() {
		return $OnResult;
	}
	
	public void fire() {}

	@Override
	public CompareProfileActivityGate withResult() {
		return this;
	}

	@Override
	public CompareProfileActivityGate withResult(int requestCode) {
		return this;
	}

	@Override
	public CompareProfileActivityGate profileId(int profileId) {
		return this;
	}

}
