/*
 * Pairs a title with a list of Bowler entries, kept in the order given.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.select_player

data class BowlerGroup(
    val title: String,
    val bowlers: List<Bowler>
)
