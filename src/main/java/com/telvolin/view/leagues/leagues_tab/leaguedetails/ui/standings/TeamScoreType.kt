/*
 * Three outcome labels for a team in a single match.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

enum class TeamScoreType {
    WINNER,
    LOSER,
    DRAW
}
