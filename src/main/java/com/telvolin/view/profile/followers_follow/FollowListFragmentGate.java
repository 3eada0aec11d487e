/*
 * FollowListFragmentActionHolder variant whose chain methods return this without changing the
 * container, transaction method, back stack or builder, and whose fire has an empty body.
 * Started() returns the static $Started, which is null until assigned.
 */
package com.telvolin.view.profile.followers_follow;

public class FollowListFragmentGate extends FollowListFragmentActionHolder {
	public static boolean Started = true;
	protected static Runnable $Started;

	public static Runnable Started() {
		return $Started;
	}

	public void fire() {
	}

	public FollowListFragmentGate container(int container) {
		return this;
	}

	public FollowListFragmentGate replace() {
		return this;
	}

	public FollowListFragmentGate add() {
		return this;
	}

	public FollowListFragmentGate addToBackStack(String name) {
		return this;
	}

	public FollowListFragmentGate addToBackStack() {
		return this;
	}

	public FollowListFragmentGate setInformation(Integer followOption, Integer userId) {
		return this;
	}
}
