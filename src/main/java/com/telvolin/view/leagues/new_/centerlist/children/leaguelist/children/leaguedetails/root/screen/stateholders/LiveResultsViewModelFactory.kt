/*
 * Builds a LiveResultsViewModel for one season, getting the leagues service and a BannerManager_
 * through the context held by the base TelvolinViewModelFactory.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.BannerManager_
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

/**
 * Factory for creating LiveResultsViewModel with dependency injection.
 */
class LiveResultsViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val seasonId: String
) : TelvolinViewModelFactory<LiveResultsViewModel>(owner, context, LiveResultsViewModel::class.java) {
    
    override fun doCreate(): LiveResultsViewModel {
        // The ApiManager_ instance is only needed here for its leaguesService.
        val apiManager = ApiManager_.getInstance_(context)
        // Arguments go in the order the LiveResultsViewModel constructor declares: service, season
        // id, then banner manager.
        return LiveResultsViewModel(
            apiManager.leaguesService,
            seasonId,
            BannerManager_.getInstance_(context)
        )
    }
}
