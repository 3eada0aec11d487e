/*
 * Value holding a team's lane, number and name; equality compares all three fields.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.schedule

data class Team(
    val lane: Int,
    val number: Int,
    val name: String
)
