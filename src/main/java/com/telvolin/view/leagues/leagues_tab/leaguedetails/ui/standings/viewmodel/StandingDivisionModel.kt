/*
 * Groups one division's team standings with its display name and a flag for whether the division
 * is shown.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.TeamStandingUiModel

data class StandingDivisionModel(
    val id: String,
    val divisionName: String,
    val showDivision: Boolean,
    val teamList: List<TeamStandingUiModel>
)
