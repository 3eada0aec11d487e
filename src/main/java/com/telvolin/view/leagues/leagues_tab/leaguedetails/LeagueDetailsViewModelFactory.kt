/*
 * Creates LeagueDetailsViewModel through the shared TelvolinViewModelFactory base, fetching the
 * authentication manager and leagues service singletons from the context and passing them on with
 * the screen's center, league and season values.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class LeagueDetailsViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val centerName: String,
    private val centerLogo: String,
    private val leagueName: String,
    private val centerId: String,
    private val seasonId: String
) : TelvolinViewModelFactory<LeagueDetailsViewModel>(owner, context, LeagueDetailsViewModel::class.java) {
    /**
     * The constructor takes seasonId before centerId, the reverse of this factory's own parameter
     * order.
     */
    override fun doCreate(): LeagueDetailsViewModel {
        val authenticationManager = AuthenticationManager_.getInstance_(context)
        val leaguesService = ApiManager_.getInstance_(context).leaguesService
        return LeagueDetailsViewModel(
            authenticationManager,
            leaguesService,
            centerName,
            centerLogo,
            leagueName,
            seasonId,
            centerId
        )
    }
}
