/*
 * Every builder override ignores its argument and returns this, so calls can be chained without
 * changing any state. The static Started flag starts as true, and Started() returns the shared
 * $Started runnable, which stays null unless a subclass or package class assigns it.
 */
package com.telvolin.view.matches.edit_match;

import com.telvolin.model.tournament.MatchTournamentEvent;

public class EditMatchFragmentGate extends EditMatchFragmentActionHolder {

	public static boolean Started = true;

	protected static Runnable $Started;

	public static Runnable Started() {
		return $Started;
	}
	
	@Override
	public EditMatchFragmentGate challenge(MatchTournamentEvent challenge) {
		return this;
	}

	@Override
	public EditMatchFragmentGate isHighLighted(boolean isHighLighted) {
		return this;
	}
	
	@Override
	public EditMatchFragmentGate add() {
		return this;
	}
	
	@Override
	public EditMatchFragmentGate replace() {
		return this;
	}
	
	@Override
	public EditMatchFragmentGate container(int containerID) {
		return this;
	}

	@Override
	public EditMatchFragmentGate addToBackStack(String name) {
		return this;
	}
	
	@Override
	public EditMatchFragmentGate addToBackStack() {
		return this;
	}

	/**
	 * Performs no action, so a chain ending in fire() has no effect.
	 */
	public void fire() {
		
	}

}
