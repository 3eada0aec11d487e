/*
 * Drives the bowling-center list screen by turning location events into UI states and building a
 * cached, paged query of centers around the coordinates found. It also publishes one random banner
 * and the recently visited leagues. start only asks the location manager for a fix after checking
 * permissions. The collector launched in init then reacts to the location events that arrive.
 * Every Success builds a new paging flow, and Content wraps whichever flow was built last.
 */
package com.telvolin.view.leagues.leagues_tab.centerlist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.telvolin.helper.google.TelvolinLocationManager
import com.telvolin.helper.google.LocationPermissionHelper
import com.telvolin.manager.BannerManager
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.LeagueBowlingCenter
import com.telvolin.model.Banner
import com.telvolin.view.leagues.leagues_tab.centerlist.data.LeagueCenterListPagingSource
import com.telvolin.view.leagues.leagues_tab.common.data.VisitedLeague
import com.telvolin.view.leagues.leagues_tab.common.data.VisitedLeaguesRepository
import com.telvolin.view.play.newer.viewmodel.LocationState

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CenterListViewModel(
    val leaguesService: ApiManager.LeaguesService,
    val locationHelper: LocationPermissionHelper,
    val locationManager: TelvolinLocationManager,
    val bannerManager: BannerManager,
    val visitedLeagueRepository: VisitedLeaguesRepository
) : ViewModel() {

    /**
     * Because this is lateinit, reading it before initFlow has run once throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flow: Flow<PagingData<LeagueBowlingCenter>>

    /**
     * Starts as LoadingData, and start, loadLocation and the location collector all overwrite it,
     * so the last write wins.
     */
    private val _uiState = MutableStateFlow<CenterListUiState>(CenterListUiState.LoadingData)
    val uiState: StateFlow<CenterListUiState> = _uiState

    /**
     * Stays null until a banner request returns a non-empty list, and is never reset to null
     * afterwards.
     */
    private val _bannerState = MutableStateFlow<Banner?>(null)
    val bannerState: StateFlow<Banner?> = _bannerState

    private val _visitedLeagues = MutableStateFlow<List<VisitedLeague>>(emptyList())
    val visitedLeagues: StateFlow<List<VisitedLeague>> = _visitedLeagues

    init {
        // Runs until viewModelScope is cancelled, so events that follow later start or
        // refreshState calls are handled too.
        viewModelScope.launch {
            locationManager.locationEvents.collect { event ->
                when (event) {
                    TelvolinLocationManager.LocationEvent.Fetching -> {
                        _uiState.value = CenterListUiState.LoadingLocation
                    }

                    is TelvolinLocationManager.LocationEvent.Success -> {
                        // initFlow must run first so that flow is assigned before Content reads
                        // it, and each Success replaces the pager with one for the new
                        // coordinates.
                        initFlow(event.location.latitude, event.location.longitude)
                        _uiState.value = CenterListUiState.Content(this@CenterListViewModel.flow)
                    }

                    // Both error kinds map to the same GpsNotReady state, so the UI cannot tell a
                    // denied permission from a missing provider.
                    TelvolinLocationManager.LocationEvent.Error.PermissionDenied,
                    TelvolinLocationManager.LocationEvent.Error.ProviderUnavailable -> {
                        _uiState.value = CenterListUiState.GpsNotReady
                    }
                }
            }
        }
    }

    /**
     * Loads 20 centers per page near lat/lng, and the factory gives each refresh a fresh paging
     * source. cachedIn keeps loaded pages in viewModelScope, so new collectors reuse them rather
     * than reloading.
     */
    fun initFlow(lat: Double, lng: Double) {
        flow = Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                LeagueCenterListPagingSource(lat, lng, leaguesService)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Read from the helper on every access, since nothing is cached here.
     */
    val locationState: LocationState
        get() = locationHelper.getLocationState()

    fun start() {
        // Both checks must pass, or no location, banner or visited-league request is made and the
        // state becomes GpsNotReady.
        if (locationHelper.hasLocationPermissions() && locationHelper.isLocationIsEnabled()) {
            loadLocation()

            bannerManager.getLeaguesCentersListBanner(object : BannerManager.BannerCallback {
                override fun onSuccess(bannerList: Array<out Banner>?) {
                    println("banner: $bannerList")
                    if (!bannerList.isNullOrEmpty()) {
                        // Picks one banner at random, so repeated start calls may show a different
                        // one each time.
                        _bannerState.value = bannerList.random()
                    }
                }

                // An error leaves any earlier banner in place.
                override fun onError(error: String) {
                }
            })

            viewModelScope.launch {
                // Replaces the whole list on each start.
                _visitedLeagues.value = visitedLeagueRepository.getLatestVisitedLeagues()
            }
        } else {
            _uiState.value = CenterListUiState.GpsNotReady
        }
    }

    fun loadLocation() {
        // Sets LoadingData before asking for a fix, and the collector later moves the state to
        // LoadingLocation, Content or GpsNotReady.
        _uiState.value = CenterListUiState.LoadingData
        locationManager.findOutLocation(false, false)
    }

    fun onPermissionGranted() {
        locationHelper.onPermissionGranted()
    }

    /**
     * Does the same as start, rechecking permissions and requesting location, banner and visited
     * leagues again.
     */
    fun refreshState() {
        start()
    }

    fun onPermissionDenied(deniedForever: Boolean) {
        locationHelper.onPermissionDenied(deniedForever)
    }

    fun checkLocationPermission() {
        // Restarts only from GpsNotReady, so calling this while loading or showing content does
        // nothing.
        if (uiState.value is CenterListUiState.GpsNotReady) {
            start()
        }
    }

}
