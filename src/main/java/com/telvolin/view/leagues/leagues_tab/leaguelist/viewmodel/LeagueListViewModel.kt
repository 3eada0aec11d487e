/*
 * Gives the league-list screen three things for one bowling center: a cached, paged stream of
 * leagues mapped to UI models, a single randomly picked banner, and a click handler that records a
 * league as visited. The banner is requested once, when the view model is built. Its state flow
 * stays null until a non-empty banner list arrives. Each page of data is mapped to UI models
 * before caching in viewModelScope, so new collectors reuse the pages already loaded instead of
 * mapping them again.
 */
package com.telvolin.view.leagues.leagues_tab.leaguelist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map

import com.telvolin.manager.BannerManager
import com.telvolin.manager.network.ApiManager
import com.telvolin.model.Banner
import com.telvolin.view.leagues.leagues_tab.common.data.VisitedLeague
import com.telvolin.view.leagues.leagues_tab.common.data.VisitedLeaguesRepository
import com.telvolin.view.leagues.leagues_tab.leaguelist.data.LeagueListPagingSource

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class LeagueListViewModel(
    private val bowlingCenterUUID: String,
    private val leaguesService: ApiManager.LeaguesService,
    private val bannerManager: BannerManager,
    private val visitedLeagueRepository: VisitedLeaguesRepository
) : ViewModel() {

    private val _bannerState = MutableStateFlow<Banner?>(null)
    val bannerState: StateFlow<Banner?> = _bannerState

    /**
     * The factory lambda makes a fresh LeagueListPagingSource for the same center each time the
     * pager needs a new source. Pages request 20 items.
     */
    val leaguesPagingFlow = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { LeagueListPagingSource(leaguesService, bowlingCenterUUID) }
    ).flow
        .map { pagingData ->
            pagingData.map { league ->
                league.toUiModel()
            }
        }
        .cachedIn(viewModelScope)

    init {
        bannerManager.getLeaguesListBanner(object : BannerManager.BannerCallback {
            override fun onSuccess(bannerList: Array<Banner>?) {
                // A null or empty list leaves the current banner in place, which at startup is
                // null.
                if (!bannerList.isNullOrEmpty()) {
                    _bannerState.value = bannerList.random()
                }
            }

            override fun onError(error: String) {
            }
        })
    }

    /**
     * The bowlingCenterUUID parameter shadows the constructor property, so the caller's value is
     * stored as centerId.
     */
    fun onLeagueClick(
        timeAsString: String,
        model: LeagueUiModel,
        centerName: String,
        centerLogoUrl: String?,
        bowlingCenterUUID: String
    ) {
        viewModelScope.launch {
            // A league with no event gets an empty string as its eventId, because the repository
            // model takes a non-null value.
            val visitedLeague = VisitedLeague(
                id = model.id,
                name = model.name,
                centerName = centerName,
                centerLogoUrl = centerLogoUrl,
                centerId = bowlingCenterUUID,
                eventId = model.eventId ?: "",
                day = model.day,
                time = timeAsString
            )

            // The write runs in viewModelScope, so it is cancelled if the view model is cleared
            // before it finishes.
            visitedLeagueRepository.addLeague(visitedLeague)
        }
    }
}
