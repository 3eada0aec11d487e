/*
 * Creates a LeagueListViewModel for one bowling center through the TelvolinViewModelFactory base,
 * which receives the owner, the context and the target class. doCreate assembles the dependencies
 * and passes them, with the center UUID, to the constructor. These are the leagues service from
 * the ApiManager_ instance, the BannerManager_ instance, and a visited-leagues repository backed
 * by SharedPreferences.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.stateholders

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.BannerManager_
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.leagues.new_.centerlist.common.data.SharedPreferencesVisitedLeagueRepository
import com.telvolin.view.leagues.new_.centerlist.common.data.VisitedLeaguesRepository
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class LeagueListViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val bowlingCenterUUID: String,
) : TelvolinViewModelFactory<LeagueListViewModel>(
    owner,
    context,
    LeagueListViewModel::class.java
) {

    override fun doCreate(): LeagueListViewModel {
        val service = ApiManager_.getInstance_(context).leaguesService
        val bannerManager = BannerManager_.getInstance_(context)
        // Every factory opens the same private preferences file, so visited leagues persist across
        // screens and app restarts.
        val prefs = context.getSharedPreferences("visited_leagues", Context.MODE_PRIVATE)
        val visitedLeagueRepository: VisitedLeaguesRepository =
            SharedPreferencesVisitedLeagueRepository(prefs)

        return LeagueListViewModel(
            bowlingCenterUUID, service, bannerManager, visitedLeagueRepository
        )
    }
}
