/*
 * Builds a SelectBowlerToFollowViewModel for one season on top of TelvolinViewModelFactory, which
 * receives the owner, the context and the view model class. doCreate fills the constructor with
 * the leagues service, authenticator and analytics manager that getInstance_ returns for the
 * context, plus the season id passed to this factory.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.select_player

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.AnalyticsManager_
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class SelectBowlerToFollowViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val seasonId: String
) : TelvolinViewModelFactory<SelectBowlerToFollowViewModel>(
    owner,
    context,
    SelectBowlerToFollowViewModel::class.java
) {

    override fun doCreate(): SelectBowlerToFollowViewModel {
        return SelectBowlerToFollowViewModel(
            leagueService = ApiManager_.getInstance_(context).leaguesService,
            seasonId = seasonId,
            authenticator = AuthenticationManager_.getInstance_(context),
            analyticsManager = AnalyticsManager_.getInstance_(context)
        )
    }
}
