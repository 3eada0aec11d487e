/*
 * Supplies the CenterListViewModel that TelvolinViewModelFactory builds for the given owner and
 * context. It wires in the app's shared service, location and banner instances.
 */
package com.telvolin.view.leagues.new_.centerlist.root.screen.stateholders

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.helper.google.LocationPermissionHelper_
import com.telvolin.helper.google.TelvolinLocationManager_
import com.telvolin.manager.BannerManager_
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.leagues.new_.centerlist.common.data.SharedPreferencesVisitedLeagueRepository
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

/**
 * The visited leagues are the ones the league list stores in the "visited_leagues" preferences.
 */
class CenterListViewModelFactory(owner: ViewModelStoreOwner, context: Context) :
    TelvolinViewModelFactory<CenterListViewModel>(owner, context, CenterListViewModel::class.java) {

    /**
     * Every getInstance_ call takes the same context. The repository reads a MODE_PRIVATE
     * preferences file, which only this app can open.
     */
    override fun doCreate(): CenterListViewModel = CenterListViewModel(
        ApiManager_.getInstance_(context).leaguesService,
        LocationPermissionHelper_.getInstance_(context),
        TelvolinLocationManager_.getInstance_(context),
        BannerManager_.getInstance_(context),
        SharedPreferencesVisitedLeagueRepository(context.getSharedPreferences("visited_leagues", Context.MODE_PRIVATE))
    )
}
