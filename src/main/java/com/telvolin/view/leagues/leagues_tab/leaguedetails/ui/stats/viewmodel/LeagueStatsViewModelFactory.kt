/*
 * Builds a LeagueStatsViewModel for one season through the shared TelvolinViewModelFactory base,
 * passing along the given season id and weeks repository. The leagues service and authentication
 * manager are not constructor arguments; they are fetched only when the base factory calls
 * doCreate.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

/**
 * Factory for [LeagueStatsViewModel].
 *
 * Provides all required repositories and services, including the weeks repository
 * used to manage season and week context.
 */
class LeagueStatsViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val seasonId: String,
    private val weekRepository: LeaguesWeeksRepository


) : TelvolinViewModelFactory<LeagueStatsViewModel>(
    owner,
    context,
    LeagueStatsViewModel::class.java
) {

    /**
     * Runs the two getInstance_ lookups on each call, using the context held by the base class,
     * rather than storing their results in fields of this factory.
     */
    override fun doCreate(): LeagueStatsViewModel {
        val leaguesService = ApiManager_.getInstance_(context).leaguesService
        val authenticationManager = AuthenticationManager_.getInstance_(context)

        return LeagueStatsViewModel(
            leaguesService = leaguesService,
            seasonId = seasonId,
            weekRepository = weekRepository,
            authenticationManager = authenticationManager
        )
    }
}
