/*
 * FollowActivityActionHolder variant whose chain methods return this without touching the builder,
 * and whose fire has an empty body. The static Done() and OnResult() accessors return $Done and
 * $OnResult, which are null until assigned.
 */
package com.telvolin.view.profile.followers_follow;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class FollowActivityGate extends FollowActivityActionHolder {
	public static boolean Done = true;
	protected static Runnable $Done;

	public static Runnable Done() {
		return $Done;
	}

	public static boolean OnResult = true;
	protected static OnActivityResultRunnable $OnResult;

	public static OnActivityResultRunnable OnResult() {
		return $OnResult;
	}

	/**
	 * Overrides the parent method with a narrower return type, so calls through a
	 * FollowActivityActionHolder reference also land here.
	 */
	public FollowActivityGate followOption(int followOption) {
		return this;
	}

	public FollowActivityGate userId(int userId) {
		return this;
	}

	public FollowActivityGate withResult() {
		return this;
	}

	public FollowActivityGate withResult(int requestCode) {
		return this;
	}

	public void fire() {
	}
}
