/*
 * Builds TeamStandingsViewModel through the shared TelvolinViewModelFactory base, which receives
 * the owner, context and view model class. The season id and week repository are kept here and
 * passed on when the view model is created.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class TeamStandingsViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val seasonId: String,
    private val weekRepository: LeaguesWeeksRepository
) : TelvolinViewModelFactory<TeamStandingsViewModel>(owner, context, TeamStandingsViewModel::class.java) {
    /**
     * The leagues service is looked up from ApiManager_ on every creation, using the base class's
     * context.
     */
    override fun doCreate(): TeamStandingsViewModel =
        TeamStandingsViewModel(
            leaguesService = ApiManager_.getInstance_(context).leaguesService,
            seasonId = seasonId,
            weekRepository = weekRepository
        )
}
