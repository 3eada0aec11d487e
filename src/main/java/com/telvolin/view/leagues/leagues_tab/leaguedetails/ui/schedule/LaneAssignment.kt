/*
 * Pairs two Team values, one held as the left side and one as the right side.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.schedule

data class LaneAssignment(
    val teamLeft: Team,
    val teamRight: Team
)
