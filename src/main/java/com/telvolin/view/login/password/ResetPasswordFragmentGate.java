/*
 * Subclass of the action holder whose fluent setters return itself without touching the inherited
 * state, plus a static Started flag that starts true and a static accessor for the $Started
 * runnable.
 */
package com.telvolin.view.login.password;

public class ResetPasswordFragmentGate extends ResetPasswordFragmentActionHolder {

	
	public static boolean Started = true;

	protected static Runnable $Started;

	public static Runnable Started() {
		return $Started;
	}
	
	public void fire() {
	}
	
	// Builder methods of the action holder, here without effect
	
	public ResetPasswordFragmentGate replace() {
		return this;
	}
	
	public ResetPasswordFragmentGate add() {
		return this;
	}
	
	public ResetPasswordFragmentGate container(int container) {
		return this;
	}
	
	public ResetPasswordFragmentGate addToBackStack(String name) {
		return this;
	}
	
	public ResetPasswordFragmentGate addToBackStack() {
		return this;
	}
	
	public ResetPasswordFragmentGate token(String token) {
		return this;
	}
	
}
