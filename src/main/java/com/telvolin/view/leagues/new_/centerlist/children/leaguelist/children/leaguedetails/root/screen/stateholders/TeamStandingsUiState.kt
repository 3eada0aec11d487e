package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders

import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.standings.TeamStandingUiModel

/**
 * UI state for the Team Standings tab.
 * Sealed class to properly constrain all possible states.
 */
sealed class TeamStandingsUiState {
    /**
     * Loading state - shown while fetching standings data
     */
    object Loading : TeamStandingsUiState()
    
    /**
     * Empty state - shown when no standings data is available
     */
    object Empty : TeamStandingsUiState()
    
    /**
     * Error state - shown when fetching standings failed
     */
    data class Error(val message: String) : TeamStandingsUiState()
    
    /**
     * Content state - shown when standings data is successfully loaded
     * @param weekNumber The week number for the displayed standings
     * @param standings List of team standings
     */
    data class Content(
        val weekNumber: Int,
        val standings: List<TeamStandingUiModel>
    ) : TeamStandingsUiState()
}
