package com.telvolin.view.playing.challenge.compare;

import com.telvolin.model.User_;

/**
 * Holder subtype whose fluent methods override the parent's and return this without calling it, so
 * none of them change the container, method, back stack or argument. fire has an empty body.
 */
public class CompareMatchFragmentGate extends CompareMatchFragmentActionHolder {
	
	protected static Runnable $Started;
	
	public void fire() {
	}
	public static boolean Started = true;
	
	/**
	 * Returns whatever the static $Started holds, which stays null until something assigns it.
	 */
	public static Runnable Started() {
		return $Started;
	}
	
	public CompareMatchFragmentGate() {
	}
	
	public CompareMatchFragmentGate container(int container) {
		return this;
	}
	
	public CompareMatchFragmentGate replace() {
		return this;
	}
	
	public CompareMatchFragmentGate add() {
		return this;
	}
	
	public CompareMatchFragmentGate addToBackStack(String name) {
		return this;
	}
	
	public CompareMatchFragmentGate addToBackStack() {
		return this;
	}
	
	public CompareMatchFragmentGate userToCompare(User_ arg) {
		return this;
	}

}
