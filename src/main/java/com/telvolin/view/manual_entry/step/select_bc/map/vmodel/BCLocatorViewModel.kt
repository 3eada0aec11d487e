/*
 * Finds bowling alleys near the user's location through the Places nearby search and exposes
 * progress as UiState values, plus the user's position. `refreshState` checks permission and
 * location settings, subscribes to EventBus and asks the location manager for a fix. The first
 * LocationUpdated_ event starts `loadCentersNearby`, whose asynchronous callback maps places to
 * NearbyCenter items, keeps the full list and posts a name-filtered copy. `filter`, `retry` and
 * `closeErrorCreatingCenter` reuse the stored list or location. `sendPlaceId` hands a chosen place
 * to BowlingCentersManager and reports the outcome; the view model unregisters from EventBus when
 * cleared.
 */
package com.telvolin.view.manual_entry.step.select_bc.map.vmodel

import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixrilix.declex.event.LocationUpdated_
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.maps.GeoApiContext
import com.google.maps.PendingResult
import com.google.maps.PlacesApi
import com.google.maps.model.LatLng
import com.google.maps.model.PlaceType
import com.google.maps.model.PlacesSearchResponse
import com.telvolin.helper.google.TelvolinLocationManager
import com.telvolin.helper.google.LocationPermissionHelper
import com.telvolin.manager.BowlingCentersManager
import com.telvolin.manager.SettingsManager
import com.telvolin.model.BowlingCenter_
import com.telvolin.view.play.newer.viewmodel.LocationState

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BCLocatorViewModel(
    private val bowlingCentersManager: BowlingCentersManager,
    private val locationHelper: LocationPermissionHelper,
    private val telvolinLocationManager: TelvolinLocationManager,
    private val settingsManager: SettingsManager
) : ViewModel() {
    /**
     * Set by each `loadCentersNearby`. `retry` reruns the search from it and does nothing while it
     * is null.
     */
    private var lastLocation: LatLng? = null
    /**
     * Unfiltered result of the latest search. `filter` and `closeErrorCreatingCenter` derive the
     * shown list from it, so changing the filter needs no new request.
     */
    private var fullListOfNearbyCenters: List<NearbyCenter> = emptyList()
    private var filter = ""

    /**
     * Subscribing and requesting a fix need both permission and enabled location; missing
     * permission also ends in the gpsNotEnabled state. The fix arrives later as an EventBus event
     * on the main thread.
     */
    fun refreshState() {
        if (locationHelper.hasLocationPermissions() && locationHelper.isLocationIsEnabled()) {
            registerWithEventBusIfNeeded()
            _uiState.value = UiState(true)
            telvolinLocationManager.findOutLocation(false, false)
        } else
            _uiState.value = UiState(gpsNotEnabled = true)
    }

    /**
     * The guard keeps repeated `refreshState` calls from registering twice, which EventBus rejects
     * with an exception.
     */
    private fun registerWithEventBusIfNeeded() {
        if (!EventBus.getDefault()
                .isRegistered(this)
        ) EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationUpdated(updateEvent: LocationUpdated_) {
        // `loadCentersNearby` sets `cameraMoved`, so only the first location fix recenters and
        // searches. Later fixes leave the shown state as it is.
        if (!cameraMoved) {
            _uiState.value = UiState(loadingLastKnownLocation = true)
            val lng = LatLng(updateEvent.location.latitude, updateEvent.location.longitude)
            _userPosition.value = lng
            loadCentersNearby(lng)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGettingLocationFromLocalProviders(event: TelvolinLocationManager.GettingLocationFromLocalProviders) {
        // Ignored once a search has started, so a provider status can't replace the list state.
        if (!cameraMoved) _uiState.value = UiState(loadingLocationFromProviders = true)
    }

    /**
     * Permission is checked before the location switch, so without permission the answer depends
     * only on the stored never-ask-again setting.
     */
    fun getLocationState(): LocationState {
        return if (locationHelper.hasLocationPermissions()) {
            if (locationHelper.isLocationIsEnabled()) {
                LocationState.READY
            } else LocationState.GPS_OFF
        } else {
            if (settingsManager.getPermissionsDeniedForeverForUser()) LocationState.PERMISSION_DENIED_FOREVER else LocationState.PERMISSION_CAN_BE_REQUESTED
        }
    }

    fun findOutLocation() {
        telvolinLocationManager.findOutLocation(false, false)
    }

    fun onPermissionDenied(neverAskAgain: Boolean) {
        settingsManager.setPermissionsDeniedForUser(true, neverAskAgain)
    }

    fun onPermissionGranted() {
        settingsManager.setPermissionsDeniedForUser(false, false)
    }

    /**
     * Sets `cameraMoved`, so later location events no longer start searches. Cancelling the
     * previous job stops only a launch that has not yet run; a Places request already enqueued
     * still reports to the same callback. postValue lets the loading state be sent from any
     * thread.
     */
    fun loadCentersNearby(location: LatLng) {
        cameraMoved = true
        currentSearch?.cancel()
        lastLocation = location
        _uiState.postValue(
            UiState(
                loadingLastKnownLocation = true,
                loadingNearbyCenters = true,
                centerList = emptyList()
            )
        )
        currentSearch = viewModelScope.launch { searchBowlingCentersNearby(location) }
    }

    /**
     * Trimmed text is matched case-insensitively against names, and an empty filter keeps every
     * center. For example, " bowl " becomes "bowl" and keeps "Star Bowling". Before any results
     * arrive the full list is empty, so this posts noCenterToShow.
     */
    fun filter(filter: String) {
        this.filter = filter.trim()
        postUiStateWithCenterList(fullListOfNearbyCenters)
    }


    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Marks only the element equal to `nearbyCenter`; every other element is unselected.
     */
    fun select(nearbyCenter: NearbyCenter) {
        fullListOfNearbyCenters.forEach { it.selected = nearbyCenter == it }
    }

    private fun searchBowlingCentersNearby(location: LatLng) {
        println("using nearby search")
        // The radius is in meters. setCallback runs the request asynchronously and results reach
        // `callback` off the caller's thread, hence the postValue calls downstream.
        PlacesApi.nearbySearchQuery(geoApiContext, location)
            .type(PlaceType.BOWLING_ALLEY)
            .radius(50000)
            .setCallback(callback)
    }

    /**
     * Set only by `loadCentersNearby` and never reset here, so for the life of this view model
     * only the first location event starts a search.
     */
    private var cameraMoved: Boolean = false
    private var currentSearch: Job? = null

    private fun handlePlaceSearchResults(result: PlacesSearchResponse?) {
        println("result = $result")
        // Elvis binds tighter than ==, so an empty results array posts the no-centers state. A
        // null response or null results yields -1 and falls through, and the null-safe chain below
        // then posts nothing.
        if ((result?.results?.size) ?: -1 == 0) {
            _uiState.postValue(
                UiState(
                    centerListReady = true,
                    noCenterToShow = true
                )
            )
            return
        }
        //the page token is unused - it is for paging the search results
        //in case of a lot of found bowling centers
        result?.nextPageToken
        // Only the first page is mapped. The address falls back from vicinity to formattedAddress
        // to a fixed text, and only the first photo's reference is kept, or null when there are no
        // photos.
        result?.results?.map { place ->
            val name = place.name
            val address = place.vicinity ?: place.formattedAddress ?: "no address"
            val placeId = place.placeId
            val latLng = LatLng(place.geometry.location.lat, place.geometry.location.lng)
            NearbyCenter(
                name, address, placeId, latLng,
                place.photos?.firstOrNull()?.photoReference
            )
        }?.let { list ->
            fullListOfNearbyCenters = list
            list.forEach {
                println("center name: ${it.name} address: ${it.address}")
            }
            postUiStateWithCenterList(list)
        }
    }

    /**
     * Keeps noCenterToShow in step with the filtered list, so a filter that matches nothing shows
     * the empty state even when centers were found.
     */
    private fun postUiStateWithCenterList(list: List<NearbyCenter>) {
        val filteredList = getFilteredList(list)
        _uiState.postValue(
            UiState(
                centerListReady = true,
                centerList = filteredList,
                noCenterToShow = filteredList.isEmpty()
            )
        )
    }

    private fun getFilteredList(list: List<NearbyCenter>): List<NearbyCenter> {
        return list.filter { it.name.contains(filter, true) }
    }

    private val callback: PendingResult.Callback<PlacesSearchResponse> =
        object : PendingResult.Callback<PlacesSearchResponse> {
            override fun onResult(result: PlacesSearchResponse?) = handlePlaceSearchResults(result)
            override fun onFailure(e: Throwable?) = showError(e)
        }

    /**
     * A null throwable is replaced with a generic exception, so Crashlytics always gets a record
     * before the error state is posted.
     */
    private fun showError(e: Throwable?) {
        e?.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e ?: Exception("unknown error"))
        _uiState.postValue(
            UiState(error = true)
        )
    }

    /**
     * Built once per view model and shared by every nearby search.
     */
    private var geoApiContext = GeoApiContext.Builder()
        .apiKey(String(Base64.decode("QUy2YOG7AyUEKJZtbH9jISGTeUlSGXEmU7IaASUxVioqcKhUQMGp", Base64.DEFAULT)))
        .build()

    /**
     * The sending state is set synchronously. With a null placeId nothing else is posted and that
     * state remains. Both manager callbacks use postValue, so they may return on any thread.
     */
    fun sendPlaceId(placeId: String?) {
        _uiState.value = UiState(sendingInfoToServer = true)
        placeId?.let {
            bowlingCentersManager.addBowlingCenter(
                placeId,
                object : BowlingCentersManager.CreateCenterCallback {
                    override fun onSuccess(bowlingCenter: BowlingCenter_) {
                        _uiState.postValue(
                            UiState(
                                centerCreated = true,
                                center = bowlingCenter
                            )
                        )
                    }

                    override fun onError() {
                        _uiState.postValue(
                            UiState(
                                errorCreatingCenter = true
                            )
                        )
                    }
                })
        }
    }

    /**
     * Restores the list with the current filter after a failed creation, without a new search.
     */
    fun closeErrorCreatingCenter() {
        _uiState.value = UiState(
            centerListReady = true,
            centerList = getFilteredList(fullListOfNearbyCenters),
            errorCreatingCenter = false
        )
    }

    /**
     * Clears flags on the full list, including items hidden by the filter.
     */
    fun deselectAll() {
        fullListOfNearbyCenters.forEach { it.selected = false }
    }

    fun retry() {
        lastLocation?.let { loadCentersNearby(it) }
    }


    /**
     * Each state is a fresh UiState, so fields not passed take UiState's defaults rather than
     * carrying over from the previous state.
     */
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState
    private val _userPosition = MutableLiveData<LatLng>()
    val userPosition: LiveData<LatLng> = _userPosition


}
