/*
 * One display row of the stats table, with both figures already formatted as text.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model

data class LeagueStatsTableItem(
	val label: String,
	val weekly: String,
	val season: String,
	val trend: Trend
)
