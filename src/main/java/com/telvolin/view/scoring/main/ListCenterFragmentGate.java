/*
 * Every builder-style method returns this unchanged and fire does nothing, so a chain of calls has
 * no effect; Started() returns the static $Started runnable, which this class never assigns.
 */
package com.telvolin.view.scoring.main;

public class ListCenterFragmentGate extends ListCenterFragmentActionHolder {

	public static boolean Started = true;
	protected static Runnable $Started;
	
	public ListCenterFragmentGate replace() {
		return this;
	}
	
	public ListCenterFragmentGate add() {
		return this;
	}
	
	public ListCenterFragmentGate container(int resourceId) {
		return this;
	}
	
	public void fire() {}
	
	public ListCenterFragmentGate addToBackStack(String name) {
		return this;
	}
	
	public ListCenterFragmentGate addToBackStack() {
		return this;
	}

	public static Runnable Started() {
		return $Started;
	}
}
