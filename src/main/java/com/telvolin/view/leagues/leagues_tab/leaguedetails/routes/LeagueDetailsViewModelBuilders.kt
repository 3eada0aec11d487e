/*
 * Bundles composable factory lambdas that create league detail view models. The lambdas can be
 * called only from composition, so each destination builds its view model when it is composed.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.routes

import androidx.compose.runtime.Composable

import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.LeagueComparisonViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.LeagueStatsDetailsViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves.TopPinLeaveDetailsViewModel

data class LeagueDetailsViewModelBuilders(
    val statsDetails: @Composable () -> LeagueStatsDetailsViewModel,
    val topPinLeave: @Composable () -> TopPinLeaveDetailsViewModel,
    val leagueComparison: @Composable (String) -> LeagueComparisonViewModel
)
