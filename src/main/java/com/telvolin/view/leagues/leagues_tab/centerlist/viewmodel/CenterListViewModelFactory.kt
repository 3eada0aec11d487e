/*
 * Builds CenterListViewModel from services obtained through the context and a Room-backed
 * visited-leagues repository. The base factory receives the owner, the context and the class to
 * create.
 */
package com.telvolin.view.leagues.leagues_tab.centerlist.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.helper.google.TelvolinLocationManager
import com.telvolin.helper.google.TelvolinLocationManager_
import com.telvolin.helper.google.LocationPermissionHelper
import com.telvolin.helper.google.LocationPermissionHelper_
import com.telvolin.manager.BannerManager
import com.telvolin.manager.BannerManager_
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.leagues.leagues_tab.common.data.VisitedLeaguesRepository
import com.telvolin.view.leagues.leagues_tab.common.data.visited_league_db_impl.RoomVisitedLeaguesRepository
import com.telvolin.view.leagues.leagues_tab.common.data.visited_league_db_impl.VisitedLeaguesDatabase
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class CenterListViewModelFactory(owner: ViewModelStoreOwner, context: Context) :
    TelvolinViewModelFactory<CenterListViewModel>(owner, context, CenterListViewModel::class.java) {


    /**
     * Overrides the base factory's creation hook. Every call wraps the database's visited-league
     * DAO in a new repository, while the other services come from getInstance_ lookups on the
     * context.
     */
    override fun doCreate(): CenterListViewModel {
        val leaguesService: ApiManager.LeaguesService = ApiManager_.getInstance_(context).leaguesService
        val locationHelper: LocationPermissionHelper = LocationPermissionHelper_.getInstance_(context)
        val locationManager: TelvolinLocationManager = TelvolinLocationManager_.getInstance_(context)
        val bannerManager: BannerManager = BannerManager_.getInstance_(context)
        val visitedLeagueRepository: VisitedLeaguesRepository =
            RoomVisitedLeaguesRepository(VisitedLeaguesDatabase.getDatabase(context).visitedLeagueDao())
        // The arguments follow the constructor's order: service, permission helper, location
        // manager, banner manager, repository.
        return CenterListViewModel(leaguesService, locationHelper, locationManager, bannerManager, visitedLeagueRepository)
    }

}
