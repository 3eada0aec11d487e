/*
 * Pairs a pin value with its leave count in two final ints.
 */
package com.telvolin.view.profile.main.tabs.arsenal.ball_stats.data;

public class PinLeave
{
	public final int leaves;
	public final int pins;

	public PinLeave(int leaves, int pins)
	{
		this.leaves = leaves;
		this.pins = pins;
	}
}
