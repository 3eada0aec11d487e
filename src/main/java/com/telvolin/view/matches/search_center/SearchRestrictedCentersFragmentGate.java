package com.telvolin.view.matches.search_center;

/**
 * Holder whose chainable configuration calls return this without storing anything, so the
 * inherited defaults stay in effect: replace, the default container, and no back stack entry.
 */
public class SearchRestrictedCentersFragmentGate extends SearchRestrictedCentersFragmentActionHolder {
	/**
	 * Static, so it is shared by every instance; it starts as true.
	 */
	public static boolean Started = true;
	protected static Runnable $Started;

	@Override
	public SearchRestrictedCentersFragmentGate replace() {
		return this;
	}

	@Override
	public SearchRestrictedCentersFragmentGate add() {
		return this;
	}

	@Override
	public SearchRestrictedCentersFragmentGate container(final int container) {
		return this;
	}

	@Override
	public SearchRestrictedCentersFragmentGate addToBackStack(final String name) {
		return this;
	}

	@Override
	public SearchRestrictedCentersFragmentGate addToBackStack() {
		return this;
	}

	/**
	 * Returns the shared static callback, which is null until some code assigns it.
	 */
	public static Runnable Started() {
		return $Started;
	}

	public void fire() {
	}
}
