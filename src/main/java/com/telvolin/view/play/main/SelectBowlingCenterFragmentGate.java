/*
 * A holder whose chainable setters return itself while leaving the container, transaction method,
 * back stack and fragment arguments untouched; init, build and execute still come from the base
 * class. A static Runnable $Started is exposed through Started(), and a static Started flag starts
 * as true.
 */
package com.telvolin.view.play.main;

public class SelectBowlingCenterFragmentGate extends SelectBowlingCenterFragmentActionHolder {

    protected static Runnable $Started;

    public static boolean Started = true;

    public static java.lang.Runnable Started() {
        return $Started;
    }

    public void fire() {

    }

	@Override
	public SelectBowlingCenterFragmentGate add() {
		return this;
	}

	@Override
	public SelectBowlingCenterFragmentGate addToBackStack() {
		return this;
	}

	@Override
	public SelectBowlingCenterFragmentGate addToBackStack(String name) {
		return this;
	}

	@Override
	public SelectBowlingCenterFragmentGate container(int container) {
		return this;
	}

	@Override
	public SelectBowlingCenterFragmentGate replace() {
		return this;
	}

	@Override
	public SelectBowlingCenterFragmentGate setInformation(String gameFolder,String bowlingCenterToPlayTheMatch) {
		return this;
	}

}
