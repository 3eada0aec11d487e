/*
 * Registers the league details destinations on a NavGraphBuilder by calling one helper per screen
 * group, all sharing one NavHostController and one builders bundle. It must run inside a NavHost
 * graph builder. Only followBowlerRoute is defined in this file.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.routes

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.telvolin.view.leagues.leagues_tab.leaguedetails.LeagueDetailsUiState
import com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.follow_league.BowlerToFollow

fun NavGraphBuilder.leagueDetailsRoute(
    navController: NavHostController,
    detailsViewModels: LeagueDetailsViewModels,
    uiState: LeagueDetailsUiState,
    leagueDetailsViewModelBuilders: LeagueDetailsViewModelBuilders,
    onBackPressed: () -> Unit
) {
    // MARK: 1. ALL LeagueDetailsScreen destinations
    leagueDetailsRoute(detailsViewModels, navController, uiState, onBackPressed, leagueDetailsViewModelBuilders)

    // MARK: 2. LeagueStatDetailsScreen
    leagueStatsDetailsRoute(leagueDetailsViewModelBuilders, uiState, navController)

    //MARK: 3. TOP PIN LEAVE DETAIL:
    topPinLeaveDetailsRoute(leagueDetailsViewModelBuilders, navController)

    //MARK: 4. FOLLOW BOWLERS
    followBowlerRoute(leagueDetailsViewModelBuilders, navController)
}

private fun NavGraphBuilder.followBowlerRoute(
    leagueDetailsViewModelBuilders: LeagueDetailsViewModelBuilders,
    navController: NavHostController
) {
    // The full-width offset makes the screen slide in from the right on entry and slide back out
    // to the right when popped.
    composable(
        LeagueDetailsRoutes.FOLLOW_BOWLER.route,
        enterTransition = { slideInHorizontally { it } },
        popExitTransition = { slideOutHorizontally { it } }
    ) {
        BowlerToFollow(
            data = emptyList(),
            onBackClick = { navController.popBackStack() },
            onFollowBowler = {

            }
        )
    }
}
