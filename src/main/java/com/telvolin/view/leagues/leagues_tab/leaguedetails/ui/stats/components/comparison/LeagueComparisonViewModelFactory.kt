/*
 * Builds LeagueComparisonViewModel for a ViewModelProvider, passing the season, center and
 * nullable occurrence ids and the app, with the leagues service taken from
 * ApiManager_.getInstance_(app) at each create call.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.comparison

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvolin.manager.network.ApiManager_

class LeagueComparisonViewModelFactory(
    private val seasonId: String,
    private val centerId: String,
    private val occurrenceId: String?,
    private val app: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype such as ViewModel, so the unchecked
        // cast to T still holds.
        return if (modelClass.isAssignableFrom(LeagueComparisonViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            LeagueComparisonViewModel(
                ApiManager_.getInstance_(app).leaguesService,
                seasonId,
                centerId,
                occurrenceId,
                app
            ) as T
        } else {
            // Any other requested class fails here instead of returning an object of the wrong
            // type.
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        }
    }
}
