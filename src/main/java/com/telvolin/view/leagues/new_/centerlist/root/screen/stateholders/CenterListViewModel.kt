/*
 * Turns location events into the center list's UI state and loads the screen's side data. The init
 * block collects locationManager.locationEvents for the ViewModel's whole lifetime. start checks
 * the permission and the location setting, then asks for a location, one banner and the latest
 * visited leagues. A location fix becomes a Content state that holds a paged flow of centers
 * around that point.
 */
package com.telvolin.view.leagues.new_.centerlist.root.screen.stateholders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.telvolin.helper.google.LocationPermissionHelper
import com.telvolin.helper.google.TelvolinLocationManager
import com.telvolin.manager.BannerManager
import com.telvolin.manager.network.ApiManager
import com.telvolin.model.Banner
import com.telvolin.view.leagues.new_.centerlist.common.data.VisitedLeague
import com.telvolin.view.leagues.new_.centerlist.common.data.VisitedLeaguesRepository
import com.telvolin.view.leagues.new_.centerlist.root.data.LeagueCenterListPagingSource
import com.telvolin.view.play.newer.viewmodel.LocationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The centers near the user's location, paged, with the centers' banner and the last visited
 * leagues. Without location permission or with location off the state is GpsNotReady.
 */
class CenterListViewModel(
    private val leaguesService: ApiManager.LeaguesService,
    private val locationHelper: LocationPermissionHelper,
    private val locationManager: TelvolinLocationManager,
    private val bannerManager: BannerManager,
    private val visitedLeagueRepository: VisitedLeaguesRepository
) : ViewModel() {

    /**
     * Holds LoadingData until start or a location event replaces it.
     */
    private val _uiState = MutableStateFlow<CenterListUiState>(CenterListUiState.LoadingData)
    val uiState: StateFlow<CenterListUiState> = _uiState

    private val _bannerState = MutableStateFlow<Banner?>(null)
    val bannerState: StateFlow<Banner?> = _bannerState

    private val _visitedLeagues = MutableStateFlow<List<VisitedLeague>>(emptyList())
    val visitedLeagues: StateFlow<List<VisitedLeague>> = _visitedLeagues

    val locationState: LocationState
        get() = locationHelper.getLocationState()

    init {
        viewModelScope.launch {
            // Every Success builds a new Pager, so a later fix replaces the list instead of adding
            // to it.
            locationManager.locationEvents.collect { event ->
                _uiState.value = when (event) {
                    TelvolinLocationManager.LocationEvent.Fetching -> CenterListUiState.LoadingLocation
                    is TelvolinLocationManager.LocationEvent.Success -> CenterListUiState.Content(
                        Pager(PagingConfig(pageSize = 20)) {
                            LeagueCenterListPagingSource(event.location.latitude, event.location.longitude, leaguesService)
                        }.flow.cachedIn(viewModelScope)
                    )
                    // Both error kinds end in the same GpsNotReady state.
                    TelvolinLocationManager.LocationEvent.Error.PermissionDenied,
                    TelvolinLocationManager.LocationEvent.Error.ProviderUnavailable -> CenterListUiState.GpsNotReady
                }
            }
        }
    }

    fun start() {
        // Both checks run before anything else. Without permission, or with location off, no
        // location request, banner load or visited-league load starts.
        if (!locationHelper.hasLocationPermissions() || !locationHelper.isLocationIsEnabled()) {
            _uiState.value = CenterListUiState.GpsNotReady
            return
        }
        _uiState.value = CenterListUiState.LoadingData
        locationManager.findOutLocation(false, false)
        bannerManager.getLeaguesCentersListBanner(object : BannerManager.BannerCallback {
            override fun onSuccess(bannerList: Array<out Banner>?) {
                // One banner is picked at random from the list. A null or empty list, or onError,
                // leaves the last banner in place.
                if (!bannerList.isNullOrEmpty()) _bannerState.value = bannerList.random()
            }

            override fun onError(error: String) {}
        })
        viewModelScope.launch {
            _visitedLeagues.value = visitedLeagueRepository.getLatestVisitedLeagues()
        }
    }

    fun refreshState() {
        // Reruns every check and load in start.
        start()
    }

    fun onPermissionGranted() {
        locationHelper.onPermissionGranted()
    }

    fun onPermissionDenied(deniedForever: Boolean) {
        locationHelper.onPermissionDenied(deniedForever)
    }
}
