/*
 * Subclass of the action holder whose overrides return itself without touching any builder. It has
 * static Done and OnResult slots, read through static accessors, and boolean flags of the same
 * names set to true.
 */
package com.telvolin.view.main.url;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class DialogChangeUrlActivityGate extends DialogChangeUrlActivityActionHolder {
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

	@Override
	public DialogChangeUrlActivityGate logInBeforeContinue(final boolean logInBeforeContinue) {
		return this;
	}

	@Override
	public DialogChangeUrlActivityGate withResult() {
		return this;
	}

	@Override
	public DialogChangeUrlActivityGate withResult(final int requestCode) {
		return this;
	}

	public void fire() {

	}
}
