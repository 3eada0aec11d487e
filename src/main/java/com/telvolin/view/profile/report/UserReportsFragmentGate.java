/*
 * Holder subclass whose chaining overrides return this without recording anything, so a gate keeps
 * the inherited container and transaction method.
 */
package com.telvolin.view.profile.report;

public class UserReportsFragmentGate extends UserReportsFragmentActionHolder {
    public static boolean Started = true;
	protected static Runnable $Started;

	public static Runnable Started() {
		return $Started;
	}

	public void fire() {
	}
		
	public UserReportsFragmentGate add() {
		return this;
	}

	public UserReportsFragmentGate replace() {
		return this;
	}

	public UserReportsFragmentGate container(int id) {
		return this;
	}
	
	public UserReportsFragmentGate addToBackStack(String name) {
		return this;
	}
	
	public UserReportsFragmentGate addToBackStack() {
		return this;
	}
}
