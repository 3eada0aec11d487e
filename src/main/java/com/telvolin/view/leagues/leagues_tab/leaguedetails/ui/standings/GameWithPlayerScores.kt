/*
 * Pairs one game's score with its per-player score rows, which default to empty.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

data class GameWithPlayerScores(
    val gameScore: GameScoreUiModel,
    val playerScores: List<PlayerGameScoreUiModel> = emptyList(),
)
