/*
 * Converts StatsGroup and StatsScope to and from the integer indices 0 and 1. The reverse
 * conversions throw IllegalStateException, through error, for any other index.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model

/**
 * Keep each forward mapping in step with its reverse conversion below.
 */
inline fun StatsGroup.toIndex(): Int =
	when (this) {
		StatsGroup.ALL -> 0
		StatsGroup.TEAM_BOWLERS -> 1
	}

inline fun Int.toStatsGroup(): StatsGroup =
	when (this) {
		0 -> StatsGroup.ALL
		1 -> StatsGroup.TEAM_BOWLERS
		else -> error("Invalid StatsScope index: $this")
	}

inline fun StatsScope.toIndex(): Int =
	when (this) {
		StatsScope.SEASON -> 0
		StatsScope.WEEKLY -> 1
	}

inline fun Int.toStatsScope(): StatsScope =
	when (this) {
		0 -> StatsScope.SEASON
		1 -> StatsScope.WEEKLY
		else -> error("Invalid StatsScope index: $this")
	}
