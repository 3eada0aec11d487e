/*
 * Builds LeagueListViewModel for the shared TelvolinViewModelFactory base, which receives the
 * owner, the context and the model class. doCreate gathers the dependencies from the context: the
 * leagues service and banner manager from their getInstance_ accessors, and a Room-backed
 * visited-league repository built on the DAO from VisitedLeaguesDatabase. The center id captured
 * at construction is passed through unchanged.
 */
package com.telvolin.view.leagues.leagues_tab.leaguelist.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.BannerManager_
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.leagues.leagues_tab.common.data.VisitedLeaguesRepository
import com.telvolin.view.leagues.leagues_tab.common.data.visited_league_db_impl.RoomVisitedLeaguesRepository
import com.telvolin.view.leagues.leagues_tab.common.data.visited_league_db_impl.VisitedLeaguesDatabase
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class LeagueListViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val bowlingCenterUUID: String
) :
    TelvolinViewModelFactory<LeagueListViewModel>(
        owner,
        context,
        LeagueListViewModel::class.java
    ) {

    override fun doCreate(): LeagueListViewModel {
        val leaguesService = ApiManager_.getInstance_(context).leaguesService
        val bannerManager = BannerManager_.getInstance_(context)

        val visitedLeaguesDao =
            VisitedLeaguesDatabase.getDatabase(context).visitedLeagueDao()
        // Typed as the VisitedLeaguesRepository interface, so the view model depends only on the
        // interface and not on Room.
        val visitedLeagues: VisitedLeaguesRepository = RoomVisitedLeaguesRepository(visitedLeaguesDao)

        return LeagueListViewModel(
            bowlingCenterUUID = bowlingCenterUUID,
            leaguesService = leaguesService,
            bannerManager = bannerManager,
            visitedLeagueRepository = visitedLeagues
        )
    }
}
