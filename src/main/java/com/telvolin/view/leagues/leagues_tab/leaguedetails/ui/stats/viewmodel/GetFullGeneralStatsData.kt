/*
 * Gathers league stats by starting four model requests concurrently in the caller's coroutine
 * scope, then awaits each and packs season metrics, weekly metrics, three chart series and top pin
 * leaves into one FullGeneralData.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

import com.telvolin.manager.network.model.FullGeneralData
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope

import org.joda.time.DateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.getFullGeneralStatsData(
    model: LeagueStatsViewModel,
    finalWeeks: List<Week>,
    scope: StatsScope,
    occurrencePublicId: String,
): FullGeneralData {
    // If no week is flagged selected, a placeholder week with an empty id and zero is passed so
    // the weekly request still runs.
    val selectedWeek =
        finalWeeks.firstOrNull { it.isSelected } ?: Week("", 0, DateTime(), false)
    // All four async calls start before any await, so the requests overlap.
    val generalSeasonStatsData = async { model.getGeneralSeasonStats() }
    val generalWeeklyStatsData = async { model.getGeneralWeeklyStats(selectedWeek) }
    val generalStatsChartsData = async { model.getChartData(scope, occurrencePublicId) }
    val generalTopPinLeaveData = async { model.getGeneralPinLeave(scope, occurrencePublicId) }

    val seasonSimpleMetrics = generalSeasonStatsData.await().simpleMetrics
    val weeklySimpleMetrics = generalWeeklyStatsData.await().simpleMetrics
    val gameByGameData = generalStatsChartsData.await().gameByGame
    // Awaiting an already-completed Deferred again returns its stored result without rerunning the
    // chart request.
    val laneGraphData = generalStatsChartsData.await().laneByLane
    val frameByFrameData = generalStatsChartsData.await().frameByFrame
    val topPinLeaves = generalTopPinLeaveData.await().topPinLeaves
    return FullGeneralData(
        seasonSimpleMetrics,
        weeklySimpleMetrics,
        gameByGameData,
        laneGraphData,
        frameByFrameData,
        topPinLeaves,
    )
}
