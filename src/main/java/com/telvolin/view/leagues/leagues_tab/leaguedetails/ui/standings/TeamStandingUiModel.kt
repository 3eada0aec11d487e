/*
 * One row of a standings table, with wins, losses and win percentage held as ready-to-show strings
 * rather than numbers.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

data class TeamStandingUiModel(
    val place: Int,
    val teamName: String,
    val wins: String,
    val losses: String,
    val winsAsPercent: String,
    val positionChange: PositionChange? = null,
    val weekNumber: Int? = null
)
