/*
 * Carries one game's id, throw count and average in final fields, ready to be filled by Gson.
 */
package com.telvolin.view.profile.main.tabs.arsenal.ball_stats.data;

import com.google.gson.annotations.SerializedName;

public class GameAverageData
{
	public final int gameId;

	/**
	 * The field is named throws_ because throws is a reserved word in Java, so Gson maps the JSON
	 * key onto it here.
	 */
	@SerializedName("throws")
	public final int throws_;
	public final double average;

	public GameAverageData(int gameId, int throws_, int average)
	{
		this.gameId = gameId;
		this.throws_ = throws_;
		this.average = average;
	}
}
