/*
 * Holds one game's score for the left and right player, and either may be null.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

data class PlayerGameScoreUiModel(
    val leftPlayerScore: Int?,
    val rightPlayerScore: Int?,
)
