/*
 * Models details loading as a closed set of states: idle, loading, an error with a message, or
 * success with the games and optional updated scores and points.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

sealed class DetailState {
    object Idle : DetailState()
    object Loading : DetailState()
    /**
     * Each updated value defaults to null, so a Success can be built from the list alone.
     */
    data class Success(val details: List<GameWithPlayerScores>, val updatedLeftScore: Int? = null, val updatedRightScore: Int? = null, val updatedLeftPoints: String? = null, val updatedRightPoints: String? = null) : DetailState()
    data class Error(val message: String) : DetailState()
}
