/*
 * Pairs a game's totals with its player score rows, which default to none and then leave both
 * player columns empty.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

public data class GameWithPlayerScores(
  public val gameScore: GameScoreUiModel,
  public val playerScores: List<PlayerGameScoreUiModel> = emptyList()
)
