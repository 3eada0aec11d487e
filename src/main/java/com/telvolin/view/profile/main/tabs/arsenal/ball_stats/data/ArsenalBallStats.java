/*
 * Holds, in two final non-null list fields set once by the constructor, the per-game average
 * entries and pin-leave entries of a ball's statistics.
 */
package com.telvolin.view.profile.main.tabs.arsenal.ball_stats.data;

import androidx.annotation.NonNull;

import java.util.List;

public class ArsenalBallStats
{
	@NonNull
	public final List<GameAverageData> average;
	@NonNull
	public final List<PinLeave> pinLeaves;

	public ArsenalBallStats(@NonNull List<GameAverageData> average, @NonNull List<PinLeave> pinLeaves)
	{
		this.average = average;
		this.pinLeaves = pinLeaves;
	}
}
