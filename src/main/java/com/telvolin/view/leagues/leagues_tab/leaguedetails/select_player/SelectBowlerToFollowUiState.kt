/*
 * Four mutually exclusive screen states: loading, bowlers split into groups, empty, or an error
 * holding its message text.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.select_player

sealed interface SelectBowlerToFollowUiState {
    object Loading : SelectBowlerToFollowUiState
    data class Success(val groups: List<BowlerGroup>) : SelectBowlerToFollowUiState
    object Empty : SelectBowlerToFollowUiState
    data class Error(val message: String) : SelectBowlerToFollowUiState
}
