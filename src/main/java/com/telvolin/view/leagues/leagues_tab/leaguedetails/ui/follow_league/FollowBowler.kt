/*
 * Immutable value holding one bowler's id, name, number and following flag.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.follow_league

data class FollowBowler(
    val id: String,
    val name: String,
    val number: String,
    val following: Boolean
)
