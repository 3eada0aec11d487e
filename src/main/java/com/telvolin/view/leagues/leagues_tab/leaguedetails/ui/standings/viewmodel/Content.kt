/*
 * Holds the two shapes the results content can take: a completed week with the weeks offered in
 * its selector and whether that selector shows, or an ongoing week identified by game number.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.MatchResultUiModel

sealed class Content {
    data class CompletedWeekData(
        val week: Week,
        val results: List<MatchResultUiModel>,
        val weeksForSelector: List<Week>,
        val isWeekSelectorVisible: Boolean
    ) : Content()
    
    /**
     * pendingGames defaults to false, so unfinished games are only flagged when the caller sets
     * it.
     */
    data class OngoingWeekData(
        val gameNumber: Int,
        val pendingGames: Boolean = false,
        val results: List<MatchResultUiModel>,
    ) : Content()
}
