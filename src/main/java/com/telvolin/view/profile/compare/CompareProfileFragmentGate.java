/*
 * Subclass whose chained setters return this without changing any holder state, narrowing the
 * return type so a chain keeps the Gate type. Static members expose a Started flag set to true and
 * a runnable returned by Started().
 */
package com.telvolin.view.profile.compare;

public class CompareProfileFragmentGate extends CompareProfileFragmentActionHolder {
	
	public static boolean Started = true;
	protected static Runnable $Started;

	public static Runnable Started() {
		return $Started;
	}

	public void fire() {

	}

	@Override
	public CompareProfileFragmentGate addToBackStack(String name) {
		return this;
	}
	
	@Override
	public CompareProfileFragmentGate addToBackStack() { return this; }

	@Override
	public CompareProfileFragmentGate container(int container) { return this; }

	/**
	 * Unlike the parent, this never forwards the id to the builder.
	 */
	@Override
	public CompareProfileFragmentGate playerId(int playerId) { return this; }

	@Override
	public CompareProfileFragmentGate replace() { return this; }

	@Override
	public CompareProfileFragmentGate add() { return this; }

}
