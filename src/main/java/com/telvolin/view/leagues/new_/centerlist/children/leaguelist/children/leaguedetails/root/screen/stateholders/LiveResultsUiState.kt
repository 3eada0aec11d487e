package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders

import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results.MatchResultUiModel

/**
 * UI state for the Live Results tab.
 * Sealed class to properly constrain all possible states.
 */
sealed class LiveResultsUiState {
    /**
     * Loading state - shown while fetching results
     */
    object Loading : LiveResultsUiState()
    
    /**
     * Empty state - shown when no results are available
     */
    object Empty : LiveResultsUiState()
    
    /**
     * Error state - shown when fetching results failed
     */
    data class Error(val message: String) : LiveResultsUiState()
    
    /**
     * Content state - shown when results are successfully loaded
     * @param gameNumber The current game number
     * @param week The currently selected week
     * @param isLive Whether this is live/current data
     * @param results List of match results
     * @param isWeekSelectorVisible Whether the week selector should be shown
     * @param weeks Available weeks for selection
     */
    data class Content(
        val gameNumber: Int,
        val week: Week,
        val isLive: Boolean,
        val results: List<MatchResultUiModel>,
        val isWeekSelectorVisible: Boolean,
        val weeks: List<Week>
    ) : LiveResultsUiState()
}
