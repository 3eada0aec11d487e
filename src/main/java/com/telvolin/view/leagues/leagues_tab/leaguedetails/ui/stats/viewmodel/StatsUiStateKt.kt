/*
 * Maps four league stats detail types to their matching pro restriction and returns null for any
 * other type. The JvmName annotation fixes the Java-facing class name that holds these top-level
 * functions.
 */
@file:JvmName("StatsUiStateKt")

package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.LeagueStatsDetailsType

fun LeagueStatsDetailsType.toProRestriction(): ProRestriction? {
    if (this == LeagueStatsDetailsType.FrameByFrame) {
        return ProRestriction.FrameByFrame
    } else if (this == LeagueStatsDetailsType.LaneByLane) {
        return ProRestriction.LaneByLane
    } else if (this == LeagueStatsDetailsType.GameByGame) {
        return ProRestriction.GameByGame
    } else if (this == LeagueStatsDetailsType.TopPinLeave) {
        return ProRestriction.TopPinLeave
    }
    return null
}
