/*
 * Builds LeagueComparisonStatsViewModel through the shared base factory, which gets the owner,
 * context and class; doCreate adds the season id, week repository and the leagues service from
 * ApiManager_.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class LeagueStatsComparisonViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val seasonId: String,
    private val weekRepository: LeaguesWeeksRepository
) : TelvolinViewModelFactory<LeagueComparisonStatsViewModel>(
    owner,
    context,
    LeagueComparisonStatsViewModel::class.java
) {
    override fun doCreate(): LeagueComparisonStatsViewModel {
        // The !! makes creation throw if leaguesService is null instead of passing null to the
        // view model.
        val service = ApiManager_.getInstance_(context).leaguesService!!
        return LeagueComparisonStatsViewModel(service, seasonId, weekRepository)
    }
}
