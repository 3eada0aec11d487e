/*
 * Holds a team's name, integer score and text points, the values MatchResultUiModel falls back to.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

data class TeamUiModel(
    val name: String,
    val score: Int,
    val points: String
)
