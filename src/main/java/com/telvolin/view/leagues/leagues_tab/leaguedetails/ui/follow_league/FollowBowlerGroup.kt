/*
 * Pairs a title with a list of FollowBowler entries; data class equality compares both.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.follow_league

data class FollowBowlerGroup(
    val title: String,
    val bowlers: List<FollowBowler>
)
