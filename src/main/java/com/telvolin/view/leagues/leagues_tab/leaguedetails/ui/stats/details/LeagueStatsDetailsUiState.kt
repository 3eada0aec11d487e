/*
 * Immutable screen state for a league stats detail view.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details

import com.telvolin.manager.network.model.PlayerStat
import com.telvolin.manager.network.model.TeamStat
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Week
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.model.StatsScope

/**
 * Only scope lacks a default, so callers must pass it; the rest starts as loading, with no error,
 * no detail type and empty lists.
 */
data class LeagueStatsDetailsUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val detailType: LeagueStatsDetailsType? = null,
    val teamStats: List<TeamStat> = emptyList(),
    val playerStats: List<PlayerStat> = emptyList(),
    val weeksForSelector: List<Week> = emptyList(),
    val scope: StatsScope
)
