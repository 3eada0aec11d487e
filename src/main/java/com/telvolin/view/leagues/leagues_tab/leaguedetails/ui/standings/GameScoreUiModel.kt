/*
 * Holds a game label with nullable left and right scores and optional totals that default to null.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

data class GameScoreUiModel(
    val gameLabel: String,
    val leftScore: Int?,
    val rightScore: Int?,
    val leftTotalScore: Int? = null,
    val rightTotalScore: Int? = null
)
