/*
 * Turns a FullGeneralData's weekly and season stat maps into rows for the league stats table. The
 * metricToLabel list pairs each StatMetric with its display label. The list order sets the row
 * order. For each pair, the metric's key looks up both maps, and the values pass through round1.
 * computeTrend then compares the rounded pair to pick the row's trend.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model

import com.telvolin.manager.network.model.FullGeneralData
import com.telvolin.manager.network.model.StatMetric
import com.telvolin.manager.network.model.round1
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.LeagueStatLabel

val metricToLabel: List<Pair<StatMetric, LeagueStatLabel>> = listOf(
	StatMetric.SCRATCH_AVERAGE to LeagueStatLabel.ScratchAverage,
	StatMetric.AVERAGE to LeagueStatLabel.Average,
	StatMetric.FIRST_BALL_AVERAGE to LeagueStatLabel.FirstBallAvg,
	StatMetric.STRIKE_PERCENTAGE to LeagueStatLabel.StrikePct,
	StatMetric.STRIKE_ON_STRIKE_PERCENTAGE to LeagueStatLabel.StrikeOnStrikePct,
	StatMetric.STRIKE_ON_OPEN_PERCENTAGE to LeagueStatLabel.StrikeOnOpenPct,
	StatMetric.NINE_OR_BETTER to LeagueStatLabel.NineOrBetter,
	StatMetric.SPLITS to LeagueStatLabel.Splits,
	StatMetric.CLEAN to LeagueStatLabel.Clean,
	StatMetric.MAKEABLE_CONVERSION_PERCENTAGE to LeagueStatLabel.MakeablesConv,
	StatMetric.SINGLE_PIN_CONVERSION_PERCENTAGE to LeagueStatLabel.SinglePinConv,
	StatMetric.SPLIT_CONVERSION_PERCENTAGE to LeagueStatLabel.SplitConv,
	StatMetric.TOTAL_SPARE_CONVERSIONS_PERCENTAGE to LeagueStatLabel.TotalSparesConv,
	StatMetric.LAST_FRAME_AVERAGE to LeagueStatLabel.LastFrameAvg
)

/**
 * Equal values give NONE, and so does a missing value on either side. For example, weekly 210.4
 * against season 205.0 gives UP.
 */
fun computeTrend(weekly: Double?, season: Double?): Trend = when {
	weekly == null || season == null -> Trend.NONE
	weekly > season -> Trend.UP
	weekly < season -> Trend.DOWN
	else -> Trend.NONE
}

fun FullGeneralData.mapsStatsToUIModel(): List<LeagueStatsTableItem> {
	return metricToLabel.map { (metric, label) ->
		val weekly = weeklyStats[metric.key].round1()
		val season = seasonsStats[metric.key].round1()
		// A missing value is shown as "0", while its trend stays NONE. The trend compares the
		// rounded values, so it agrees with the figures shown.
		LeagueStatsTableItem(label.label, weekly?.toString() ?: "0", season?.toString() ?: "0", computeTrend(weekly, season))
	}
}
