/*
 * Builds FrameLaneGameDetailsViewModel through the shared TelvolinViewModelFactory base, which
 * receives the owner, context and view model class. The base then calls doCreate to get the
 * instance, and doCreate wires in the leagues service, a weeks repository around that same
 * service, the screen's details model and a private preferences file.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.frame_game_lane

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class FrameLaneGameDetailsViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val details: FrameLaneGameDetailsModel
) :
    TelvolinViewModelFactory<FrameLaneGameDetailsViewModel>(
        owner,
        context,
        FrameLaneGameDetailsViewModel::class.java
    ) {
    override fun doCreate(): FrameLaneGameDetailsViewModel {
        // The !! throws a NullPointerException here if ApiManager_ has no leagues service yet.
        val leaguesService = ApiManager_.getInstance_(context).leaguesService!!
        val repository = LeaguesWeeksRepository(leaguesService)
        val sharedPrefs = context.getSharedPreferences("rotation_prefs", Context.MODE_PRIVATE)
        // The view model receives the same service instance twice: directly, and inside the
        // repository.
        return FrameLaneGameDetailsViewModel(leaguesService, details, repository, sharedPrefs)
    }
}
