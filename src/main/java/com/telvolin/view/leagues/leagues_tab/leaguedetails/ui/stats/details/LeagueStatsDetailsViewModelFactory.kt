/*
 * Builds LeagueStatsDetailsViewModel for a ViewModelProvider. It passes on the season id and week
 * repository given at construction, plus the leagues service that ApiManager_ returns for the
 * stored context. Any other requested class is rejected.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.details

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository

class LeagueStatsDetailsViewModelFactory(
    private val seasonId: String,
    private val context: Context,
    private val weekRepository: LeaguesWeeksRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype, so asking for ViewModel itself yields this
        // view model too.
        if (modelClass.isAssignableFrom(LeagueStatsDetailsViewModel::class.java)) {
            return LeagueStatsDetailsViewModel(
                ApiManager_.getInstance_(context).leaguesService,
                seasonId,
                weekRepository
            ) as T
        }
        // create must return a non-null T, so an unsupported class ends here with an exception.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
