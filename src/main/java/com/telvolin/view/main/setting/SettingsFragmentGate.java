/*
 * Extends the action holder with fluent setters that change nothing and return the gate itself. A
 * chain through them therefore leaves the inherited defaults in place: replace into
 * R.id.container, no back stack and no builder options. init, build and execute are still
 * inherited.
 */
package com.telvolin.view.main.setting;

public class SettingsFragmentGate
	extends SettingsFragmentActionHolder {

	public static boolean Started = true;
	protected static Runnable $Started;

	public static Runnable Started() {
		return $Started;
	}

	// The builder methods below are no-ops that only return this gate
	@Override
	public SettingsFragmentGate replace() {
		return this;
	}

	@Override
	public SettingsFragmentGate add() {
		return this;
	}

	public void fire() {
	}

	@Override
	public SettingsFragmentGate addToBackStack(String tag) {
		return this;
	}

	@Override
	public SettingsFragmentGate addToBackStack() {
		return this;
	}

	@Override
	public SettingsFragmentGate container(int id) {
		return this;
	}

	@Override
	public SettingsFragmentGate animateLangOption(boolean value) {
		return this;
	}

}
