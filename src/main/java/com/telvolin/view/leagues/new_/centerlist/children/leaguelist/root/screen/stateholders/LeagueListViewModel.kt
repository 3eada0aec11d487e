/*
 * Supplies one bowling center's league list screen with a paged flow of league rows and an
 * optional banner. The Pager loads pages through LeagueListPagingSource and turns each League into
 * a LeagueUiModel via toUiModel. The result is cached in viewModelScope, so collectors share the
 * loaded pages until the ViewModel is cleared. Construction starts a banner request, and its
 * callback publishes one random banner to bannerState. Clicking a league saves it to the
 * visited-leagues repository, together with the center name that the caller passes.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.stateholders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.telvolin.manager.BannerManager
import com.telvolin.manager.network.ApiManager
import com.telvolin.model.Banner
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.data.LeagueListPagingSource
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.ui.LeagueUiModel
import com.telvolin.view.leagues.new_.centerlist.common.data.VisitedLeague
import com.telvolin.view.leagues.new_.centerlist.common.data.VisitedLeaguesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class LeagueListViewModel(
    private val bowlingCenterUUID: String,
    private val leaguesService: ApiManager.LeaguesService,
    private val bannerManager: BannerManager,
    private val visitedLeagueRepository: VisitedLeaguesRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow<LeagueListUiState>(LeagueListUiState.Loading)
    val uiState: StateFlow<LeagueListUiState> = _uiState

    private val _bannerState: MutableStateFlow<Banner?> = MutableStateFlow(null)
    val bannerState: StateFlow<Banner?> = _bannerState

    /**
     * The factory makes a fresh paging source on every invalidation, since Pager cannot reuse one.
     * The map runs before cachedIn, so the cached pages are already converted.
     */
    val leaguesPagingFlow: Flow<PagingData<LeagueUiModel>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            LeagueListPagingSource(
                leaguesService = leaguesService,
                bowlingCenterUUID = bowlingCenterUUID
            )
        }
    )
        .flow
        .map { pagingData -> pagingData.map { league -> league.toUiModel() } }
        .cachedIn(viewModelScope)

    init {
        bannerManager.getLeaguesListBanner(object : BannerManager.BannerCallback {
            override fun onSuccess(bannerList: Array<Banner>?) {
                // Select and set a random league banner
                bannerList?.let {
                    // A null or empty list leaves bannerState at null, and so does any error.
                    if (it.isNotEmpty()) {
                        val randomLeague = it.random()
                        _bannerState.value = randomLeague
                    }
                }
            }

            override fun onError(error: String) {
            }
        })
    }

    fun onLeagueClick(model: LeagueUiModel, centerName: String) {
        // A missing event id is stored as an empty string.
        visitedLeagueRepository.addLeague(
            VisitedLeague(
                id = model.id,
                name = model.name,
                centerName = centerName,
                eventId = model.eventId ?: "",
                day = model.day,
                time = model.time

            )
        )
    }
}
