/*
 * Holds view models that already exist for the league details screen areas, whereas the builders
 * bundle creates its view models on demand. leagueDetailsRoute receives this bundle as
 * detailsViewModels.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.routes

import com.telvolin.view.leagues.leagues_tab.leaguedetails.LeagueDetailsViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.schedule.viewmodel.ScheduleViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.LiveResultsViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.TeamStandingsViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.LeagueComparisonStatsViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.LeagueStatsViewModel

/**
 * All six properties are required and have no defaults, so callers must create every view model
 * before registering the routes.
 */
data class LeagueDetailsViewModels(
    val statsComparison: LeagueComparisonStatsViewModel,
    val leagueDetails: LeagueDetailsViewModel,
    val stats: LeagueStatsViewModel,
    val schedule: ScheduleViewModel,
    val standings: TeamStandingsViewModel,
    val liveResults: LiveResultsViewModel
)
