/*
 * Models the per-match detail load: Idle before any request, Loading while fetching, Success
 * carrying per-game player scores, or Error with a message.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

sealed class DetailState {
    object Idle : DetailState()
    object Loading : DetailState()
    /**
     * The updated score and points fields default to null, so a Success can carry the game list
     * alone.
     */
    data class Success(
        val details: List<GameWithPlayerScores>,
        val updatedLeftScore: Int? = null,
        val updatedRightScore: Int? = null,
        val updatedLeftPoints: String? = null,
        val updatedRightPoints: String? = null
    ) : DetailState()
    data class Error(val message: String) : DetailState()
}
