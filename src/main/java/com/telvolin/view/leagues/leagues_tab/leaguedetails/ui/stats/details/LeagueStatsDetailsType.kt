/*
 * A closed set of eight singleton stats-detail kinds, so a when expression over them can be
 * exhaustive.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details

import kotlinx.serialization.Serializable

@Serializable
sealed class LeagueStatsDetailsType {
    @Serializable
    object TeamTopSeries : LeagueStatsDetailsType()

    @Serializable
    object TopPinLeave : LeagueStatsDetailsType()

    @Serializable
    object PlayerTopScore : LeagueStatsDetailsType()

    @Serializable
    object BallStatsFirstBallAvg : LeagueStatsDetailsType()

    @Serializable
    object GameByGame : LeagueStatsDetailsType()

    @Serializable
    object TeamAverage : LeagueStatsDetailsType()

    @Serializable
    object FrameByFrame : LeagueStatsDetailsType()

    @Serializable
    object LaneByLane : LeagueStatsDetailsType()
}
