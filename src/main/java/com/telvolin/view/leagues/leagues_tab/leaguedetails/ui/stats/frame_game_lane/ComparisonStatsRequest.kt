/*
 * Judges a pair of stats responses and turns lane and game stats into chart points with optional
 * shared bubble labels.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import androidx.compose.ui.graphics.Color
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts.ChartPoint

/**
 * Fails when the left response failed, or when a right response exists and failed; a null right
 * side counts as success.
 */
fun FrameGameLaneCompareStatsResponses.isNotSuccessful(): Boolean{
    val isLeftStatSuccess = leftStats.isSuccessful()
    var isRightStatSuccess = rightStats?.isSuccessful()?:true
    isRightStatSuccess = !isRightStatSuccess
    return !isLeftStatSuccess || isRightStatSuccess
}

fun FrameGameLaneStats.laneByLaneToUIModel(
    color: Color,
    bubbleLabel: String? = null
): List<ChartPoint> {
    // x is the list position plus one, so lanes keep their incoming order; e.g. the third pair
    // gets x = 3.
    return laneByLane.mapIndexed { index, raw ->
        ChartPoint(
            x = (index + 1),
            y = raw.lane_by_lane.toFloat(),
            xLabel = raw.lanePair,
            yLabel =  bubbleLabel ?: "Lane ${raw.lanePair}",
            detailText =  raw.lane_by_lane.toString(),
            colorValue = color
        )
    }
}

fun FrameGameLaneStats.toGameByGameChartPoints(
    color: Color,
    bubbleLabel: String? = null,
): List<ChartPoint> {
    // Sorted by game number, and x uses that number directly, so games 1 and 3 leave a gap at x =
    // 2.
    return gameByGame.sortedBy { it.gameNumber }.map { statModel ->
        ChartPoint(
            x = statModel.gameNumber,
            y = statModel.game_by_game.toFloat(),
            xLabel = statModel.gameNumber.toString(),
            yLabel = bubbleLabel ?: "Game ${statModel.gameNumber}",
            detailText = statModel.game_by_game.toString(),
            colorValue = color
        )
    }
}
