/*
 * Pairs the left and right players of one game row; either may be null.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

data class PlayerGameScoreUiModel(
    val leftPlayer: Player?,
    val rightPlayer: Player?
)
