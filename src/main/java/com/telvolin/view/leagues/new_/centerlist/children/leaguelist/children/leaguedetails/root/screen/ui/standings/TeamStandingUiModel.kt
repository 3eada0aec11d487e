/*
 * One standings row for display; the counts arrive as preformatted strings, and positionChange may
 * be null.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.standings

data class TeamStandingUiModel(
    val place: Int,
    val teamName: String,
    val wins: String,
    val losses: String,
    val winsAsPercent: String,
    val positionChange: PositionChange? = null
)
