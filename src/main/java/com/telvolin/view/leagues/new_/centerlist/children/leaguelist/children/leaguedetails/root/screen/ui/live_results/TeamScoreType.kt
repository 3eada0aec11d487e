/*
 * Lists a team's result in a match: winner, loser or draw.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.ui.live_results

enum class TeamScoreType {
    WINNER, LOSER, DRAW
}
