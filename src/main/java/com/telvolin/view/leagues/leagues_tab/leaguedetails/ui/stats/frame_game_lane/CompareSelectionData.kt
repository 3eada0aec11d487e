/*
 * Pairs the team or bowler selections chosen for the left and right sides of a comparison.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.TeamBowlerData

data class CompareSelectionData(
    val leftSelection: TeamBowlerData,
    val rightSelection: TeamBowlerData
)
