/*
 * Immutable value for one bowler: id, name and a games count, compared by value since it is a data
 * class.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.select_player

data class Bowler(
    val id: String,
    val name: String,
    val games: Int
)
