/*
 * Registers a navigation destination whose path carries a LeagueStatsDetailModel as a JSON string,
 * decodes it and hands it to a stats-details view model obtained from the builders. The screen
 * combines the league-wide uiState passed in by the caller with the view model's own state flow.
 * Back navigation goes to the nav controller, while week selection and refresh go to the view
 * model.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.routes

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.telvolin.view.leagues.leagues_tab.leaguedetails.LeagueDetailsUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.LeagueStatsDetailModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details.LeagueStatsDetails
import kotlinx.serialization.json.Json

/**
 * The caller's uiState is passed straight through to LeagueStatsDetails alongside the per-screen
 * state collected below.
 */
fun NavGraphBuilder.leagueStatsDetailsRoute(
    leagueDetailsViewModelBuilders: LeagueDetailsViewModelBuilders,
    uiState: LeagueDetailsUiState,
    navController: NavHostController,
) {
    // The route pattern appends "/{detail}", so callers must navigate to the STATS_DETAILS route
    // plus one JSON-encoded path segment.
    composable(
        route = LeagueDetailsRoutes.STATS_DETAILS.route + "/{detail}",
        arguments = listOf(
            navArgument("detail") { type = NavType.StringType }
        ),
        enterTransition = {
            slideInHorizontally(initialOffsetX = { it })
        },
        popExitTransition = {
            slideOutHorizontally(targetOffsetX = { it })
        }
    ) { backStackEntry ->
        val detailJson = backStackEntry.arguments?.getString("detail")!!
        // Decoding throws if the segment isn't JSON that LeagueStatsDetailModel's serializer
        // accepts, so the sender must encode with the same model.
        val detailModel = Json.decodeFromString(
            LeagueStatsDetailModel.serializer(),
            detailJson
        )
        val leagueStatsDetailsViewModel = leagueDetailsViewModelBuilders.statsDetails()

        // Keyed on the decoded model, so initialize runs on first composition and again only when
        // a model that is not equal arrives.
        LaunchedEffect(detailModel) {
            leagueStatsDetailsViewModel.initialize(detailModel)
        }

        // Each emission of the view model's state flow recomposes this screen.
        val detailsUiState by leagueStatsDetailsViewModel.uiState.collectAsState()

        // Only the selected week option's id reaches the view model.
        LeagueStatsDetails(
            uiState = uiState,
            detailsUiState = detailsUiState,
            onNavigateBack = {
                navController.popBackStack()
            },
            onWeekSelected = { weekOption ->
                leagueStatsDetailsViewModel.onWeekSelected(weekOption.id)
            },
            onRefresh = {
                leagueStatsDetailsViewModel.refreshStats()
            },
        )
    }
}
