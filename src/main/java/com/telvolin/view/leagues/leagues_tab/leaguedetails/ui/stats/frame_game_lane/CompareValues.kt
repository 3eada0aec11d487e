/*
 * Holds comparison table rows for the frame, game and lane views, each empty by default.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

data class CompareValues(
    val frameByFrame: List<ComparisonValueRow> = emptyList(),
    val gameByGame: List<ComparisonValueRow> = emptyList(),
    val laneByLane: List<ComparisonValueRow> = emptyList()
)
