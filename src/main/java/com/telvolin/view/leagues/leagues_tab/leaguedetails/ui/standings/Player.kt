/*
 * Pairs a player's name with an integer score, compared by value.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings

data class Player(val name: String, val score: Int)
