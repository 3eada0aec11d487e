/*
 * Describes one split as a start-to-end range, with whether it has completed weeks and an optional
 * latest completed week.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel

data class SplitRange(
    val split: Int,
    val start: Int,
    val end: Int,
    val hasCompletedWeeks: Boolean,
    val latestCompletedWeek: Int? = null
)
