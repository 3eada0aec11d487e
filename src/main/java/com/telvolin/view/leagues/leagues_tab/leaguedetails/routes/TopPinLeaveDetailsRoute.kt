/*
 * Registers a navigation destination that decodes a TopPinDetailsModel from a JSON path argument
 * and passes it to a top-pin-leave view model from the builders. The screen renders only that view
 * model's state flow, with no league-wide state. Back goes to the nav controller, while week,
 * refresh and filter actions go to the view model.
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
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves.TopPinDetailsModel
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves.TopPinLeaveDetails
import kotlinx.serialization.json.Json

fun NavGraphBuilder.topPinLeaveDetailsRoute(
    leagueDetailsViewModelBuilders: LeagueDetailsViewModelBuilders,
    navController: NavHostController,
) {
    // Navigation must append one JSON segment after the TOP_PIN_LEAVES route to match "/{detail}".
    composable(
        route = LeagueDetailsRoutes.TOP_PIN_LEAVES.route + "/{detail}",
        arguments = listOf(navArgument("detail") { type = NavType.StringType }),
        enterTransition = { slideInHorizontally(initialOffsetX = { it }) },
        popExitTransition = { slideOutHorizontally(targetOffsetX = { it }) }
    ) { backStackEntry ->
        val detailJson = backStackEntry.arguments?.getString("detail")!!
        // Throws if the segment doesn't decode as TopPinDetailsModel.
        val model = Json.decodeFromString(TopPinDetailsModel.serializer(), detailJson)

        val viewModel = leagueDetailsViewModelBuilders.topPinLeave()

        // Re-runs initialize only when the decoded model changes by equality, not on every
        // recomposition.
        LaunchedEffect(model) {
            viewModel.initialize(model)
        }

        val uiState by viewModel.uiState.collectAsState()

        // The filter value is forwarded unchanged, while week selection sends only the option's
        // id.
        TopPinLeaveDetails(
            uiState = uiState,
            onNavigateBack = { navController.popBackStack() },
            onWeekSelected = { viewModel.onWeekSelected(it.id) },
            onRefresh = { viewModel.refreshStats() },
            onFilterChanged = { viewModel.onFilterChanged(it) }
        )
    }
}
