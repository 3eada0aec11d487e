/*
 * Holds one game's label and both team totals; a null total renders blank.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

public data class GameScoreUiModel(
  public val gameLabel: String,
  public val leftScore: Int?,
  public val rightScore: Int?
)
