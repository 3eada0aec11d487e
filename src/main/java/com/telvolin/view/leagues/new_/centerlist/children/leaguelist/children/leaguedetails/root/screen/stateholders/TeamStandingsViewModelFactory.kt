/*
 * Builds a TeamStandingsViewModel for one season by getting the leaguesService from ApiManager_
 * through the base factory's context. Unlike the live results factory, it passes no banner
 * manager.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

/**
 * Factory for creating TeamStandingsViewModel with dependency injection.
 */
class TeamStandingsViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val seasonId: String
) : TelvolinViewModelFactory<TeamStandingsViewModel>(owner, context, TeamStandingsViewModel::class.java) {
    
    override fun doCreate(): TeamStandingsViewModel {
        val apiManager = ApiManager_.getInstance_(context)
        // The view model's init starts loading, so each creation here sends a standings request
        // right away.
        return TeamStandingsViewModel(apiManager.leaguesService, seasonId)
    }
}
