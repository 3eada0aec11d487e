/*
 * Builds TopPinLeaveDetailsViewModel for a ViewModelProvider from the season id and week
 * repository given at construction, plus the leagues service obtained through the context.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.leagues.leagues_tab.leaguedetails.data.LeaguesWeeksRepository

class TopPinLeaveDetailsViewModelFactory(
    private val seasonId: String,
    private val context: Context,
    private val weekRepository: LeaguesWeeksRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TopPinLeaveDetailsViewModel::class.java)) {
            // The service is looked up on each create call, and only after the requested class has
            // matched.
            val apiService = ApiManager_.getInstance_(context).getLeaguesService()
            return TopPinLeaveDetailsViewModel(
                apiService,
                seasonId,
                weekRepository
            ) as T
        }
        // Any other class fails here instead of passing a wrong type through the unchecked cast.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
