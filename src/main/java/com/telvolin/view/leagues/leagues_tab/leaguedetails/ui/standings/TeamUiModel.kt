/*
 * Pairs a team name with an integer score and a text points value.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

data class TeamUiModel(
    val name: String,
    val score: Int,
    val points: String,
)
