/*
 * Builds, inside composition, the view model builders that the league details routes use for stats
 * details, top pins and league comparison. The season, center and week repository given at
 * construction go into each view model factory, and the context is read once from composition and
 * captured by the builder lambdas.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails

import android.app.Application

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository
import com.telvolin.view.leagues.leagues_tab.leaguedetails.routes.LeagueDetailsViewModelBuilders
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.LeagueComparisonViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison.LeagueComparisonViewModelFactory
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.LeagueStatsDetailsViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.LeagueStatsDetailsViewModelFactory
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves.TopPinLeaveDetailsViewModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves.TopPinLeaveDetailsViewModelFactory

/**
 * seasonId goes to all three factories, centerId only to the comparison one, and weekRepository
 * only to the stats details and top pins ones.
 */
class LeagueDetailsViewModelBuildersProvider(
    private val seasonId: String,
    private val centerId: String,
    private val weekRepository: LeaguesWeeksRepository,
) {

    /**
     * Must be called from a composable, because it reads LocalContext.
     */
    @Composable
    fun provideBuilders(): LeagueDetailsViewModelBuilders {

        // Read here because composition locals can only be read in composable scope; the lambdas
        // below reuse this value, and the comparison factory takes its application context.
        val context = LocalContext.current

        // Each builder calls viewModel with a new factory, but viewModel returns an existing
        // instance of that class from the current store when there is one, so the factory only
        // matters on first creation.
        return LeagueDetailsViewModelBuilders(
            leagueStatsDetailsViewModelBuilder = {
                viewModel<LeagueStatsDetailsViewModel>(
                    factory = LeagueStatsDetailsViewModelFactory(
                        seasonId = seasonId,
                        context = context,
                        weekRepository = weekRepository
                    )
                )
            },
            topPinsViewModelBuilder = {
                viewModel<TopPinLeaveDetailsViewModel>(
                    factory = TopPinLeaveDetailsViewModelFactory(
                        seasonId = seasonId,
                        context = context,
                        weekRepository = weekRepository
                    )
                )
            },
            leagueComparisonViewModelBuilder = { leagueId ->
                viewModel<LeagueComparisonViewModel>(
                    factory = LeagueComparisonViewModelFactory(
                        seasonId = seasonId,
                        centerId = centerId,
                        leagueId = leagueId,
                        application = context.applicationContext as Application
                    )
                )
            }
        )
    }
}
