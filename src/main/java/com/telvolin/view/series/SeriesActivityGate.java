/*
 * Mirrors the holder's fluent extra setters under the gate type, and adds static completion flags
 * and callback accessors. Every instance method here either returns this or does nothing, without
 * touching a builder. The static Done and OnResult flags start as true.
 */
package com.telvolin.view.series;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class SeriesActivityGate extends SeriesActivityActionHolder {

	public static boolean Done = true;

	public static boolean OnResult = true;

	/**
	 * Protected, so only subclasses or code in this package can assign it. Done() simply returns
	 * whatever is stored here.
	 */
	protected static Runnable $Done;

	public static Runnable Done() {
		return $Done;
	}

	protected static OnActivityResultRunnable $OnResult;

	public static OnActivityResultRunnable OnResult() {
		return $OnResult;
	}

	public void fire() {}

	/**
	 * Both withResult overloads return this without recording a request code.
	 */
	public SeriesActivityGate withResult() {
		return this;
	}
	public SeriesActivityGate withResult(int requestCode) {
		return this;
	}

	public SeriesActivityGate goBackOnAvatarPressed(boolean goBackOnAvatarPressed) {
		return this;
	}

	public SeriesActivityGate selectedTab(int selectedTab) {
		return this;
	}

	public SeriesActivityGate blockResult(String blockResult) {
		return this;
	}
}
