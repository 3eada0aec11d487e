/*
 * Builds LiveResultsViewModel through the generic factory base, wiring in the season id, the weeks
 * repository, the leagues network service and the banner manager. The owner and context go to the
 * base, and that context is then used in doCreate to look up the service and banner manager.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.BannerManager_
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class LiveResultsViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val seasonId: String,
    private val weekRepository: LeaguesWeeksRepository
) : TelvolinViewModelFactory<LiveResultsViewModel>(
    owner,
    context,
    LiveResultsViewModel::class.java
) {

    /**
     * Each call constructs a new view model and fetches both managers from context at that moment.
     */
    override fun doCreate(): LiveResultsViewModel =
        LiveResultsViewModel(
            seasonId,
            ApiManager_.getInstance_(context).leaguesService,
            weekRepository,
            BannerManager_.getInstance_(context)
        )
}
