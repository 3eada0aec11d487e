/*
 * Models the team standings screen as one of four states: loading, error with a message, empty, or
 * content.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel

sealed class TeamStandingsUiState {
    object Loading : TeamStandingsUiState()

    data class Error(val message: String) : TeamStandingsUiState()

    /**
     * The split fields default to null when no split data is supplied.
     */
    data class Content(
        val weekNumber: Int,
        val standings: List<StandingDivisionModel>,
        val splitRange: List<SplitRange>? = null,
        val selectedSplit: SplitRange? = null
    ) :
        TeamStandingsUiState()

    object Empty : TeamStandingsUiState()
}
