/*
 * Enumerates the two row view types, AVERAGE and TOP_SERIES.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components

enum class TeamStatsRowViewType {
    AVERAGE,
    TOP_SERIES
}
