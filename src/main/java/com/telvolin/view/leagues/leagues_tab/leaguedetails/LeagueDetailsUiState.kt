/*
 * Holds one immutable snapshot of everything the league details screen shows: league and center
 * identity, the empty and live flags, standings, ongoing and completed week results, an optional
 * banner, the schedule and the stats, each as its own nested UI state.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails

import com.telvolin.model.Banner
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.schedule.ScheduleUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.Content
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.ResultsUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel.TeamStandingsUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel.StatsUiState

/**
 * As a data class, it is changed through copy, and equality compares every field.
 */
data class LeagueDetailsUiState(
    val leagueName: String,
    val centerLogoUrl: String,
    val centerName: String,
    val isEmpty: Boolean,
    val isLive: Boolean,
    val standingUiState: TeamStandingsUiState,
    val ongoingWeekResultsUiState: ResultsUiState<Content.OngoingWeekData>,
    val completedWeekResultsUiState: ResultsUiState<Content.CompletedWeekData>,
    val banner: Banner?,
    val scheduleUiState: ScheduleUiState,
    val statsUiState: StatsUiState,
)
