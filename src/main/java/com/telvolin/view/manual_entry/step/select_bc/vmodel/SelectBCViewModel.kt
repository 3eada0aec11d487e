package com.telvolin.view.manual_entry.step.select_bc.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.ixrilix.declex.event.LocationUpdated_
import com.telvolin.helper.google.TelvolinLocationManager
import com.telvolin.helper.google.LocationPermissionHelper
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.BowlingCentersManager
import com.telvolin.manager.SettingsManager
import com.telvolin.model.BowlingCenter_
import com.telvolin.view.play.newer.viewmodel.LocationState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
    In this ViewModel we will keep all the business logic of SelectBC feature
 */
class SelectBCViewModel(
    private val bowlingCentersManager: BowlingCentersManager,
    private val locationHelper: LocationPermissionHelper,
    private val telvolinLocationManager: TelvolinLocationManager,
    private val authenticationManager: AuthenticationManager,
    private val settingsManager: SettingsManager
) : ViewModel() {

    private val allBowlingCenters: MutableList<BowlingCenter_> = ArrayList()
    private var errorState = false
    private var loadRequested = false
    private val uiStateMutableLiveData = MutableLiveData<UIState>()
    private var latitudeUser = 0.0
    private var longitudeUser = 0.0
    private var dataProvider: SelectBCDataProvider? = null
    var hideManual: Boolean = false

    /**
     * Permission is checked before GPS. "Denied forever" is only reported while permission is
     * missing.
     */
    val locationState: LocationState
        get() = when {
            /*******************PERMISSION CHECK*******************/
            !locationHelper.hasLocationPermissions() -> {
                if (settingsManager.permissionsDeniedForeverForUser) {
                    LocationState.PERMISSION_DENIED_FOREVER
                } else {
                    LocationState.PERMISSION_CAN_BE_REQUESTED
                }
            }
            /*******************GPS CHECK*******************/
            !locationHelper.isLocationIsEnabled() -> {
                LocationState.GPS_OFF
            }
            /*******************SUCCESS CHECK*******************/
            else -> LocationState.READY
        }

    /**
     * hideManual is read when each list arrives. Changing it only takes effect with the next list.
     */
    private val listObserver = Observer { bowlingCenters: List<BowlingCenter_> ->
        // we got new list of bowlingCenters so we need to save all of them
        allBowlingCenters.clear()
        val filteredBowlingCenters = if (hideManual) {
            bowlingCenters.filter { !it.isManual }
        } else {
            bowlingCenters
        }
        allBowlingCenters.addAll(filteredBowlingCenters)
        // The answer to our own load is shown even when empty, so it does not start another load.
        if (loadRequested) {
            loadRequested = false
            if (errorState) emitErrorState() else emitReadyState()
        } else {
            updateStateOrLoadFromApi()
        }
    }

    init {
        // This observer is not tied to any lifecycle, so it must be removed in onCleared.
        bowlingCentersManager.bowlingCenters.observeForever(listObserver)
    }


    fun getUiStateMutableLiveData(): LiveData<UIState> = uiStateMutableLiveData


    fun refreshState() {
        // Without location, this loads from the API. Latitude and longitude keep their last
        // values, 0.0 at first, for distance ordering.
        if (locationState == LocationState.PERMISSION_DENIED_FOREVER) {
            //if user is not able to give us permissions, so the only way to get BCs of current location is just get them using from api
            registerWithEventBusIfNeeded()
            loadBCFromApi()
            return
        }

        if (!locationHelper.hasLocationPermissions() || !locationHelper.isLocationIsEnabled()) {
            // we can't find out location, so we need to show proper error message.
            uiStateMutableLiveData.setValue(UIState.gpsNotReady())
            return
        }
        // Must register before findOutLocation, or the location events it posts are missed.
        registerWithEventBusIfNeeded()
        // In this case location is granted and ready
        uiStateMutableLiveData.setValue(UIState.loading())
        telvolinLocationManager.findOutLocation(false, false)
    }

    /**
     * This method will be called only if device is able to provide coordinates (e.g. it has GPS turned on and permissions granted)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationUpdated_(event: LocationUpdated_) {
        // we have location
        uiStateMutableLiveData.setValue(UIState.loading())
        // A null location leaves the screen in the loading state.
        if (event.location != null) {
            latitudeUser = event.location.latitude
            longitudeUser = event.location.longitude
            // we have all required data - location, lat, lon
            loadBCFromApi()
        }
    }

    /**
     * This is the same as previous event, but it gives us knowledge about the fact that in this moment we are awaiting for location information
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGettingLocationFromLocalProviders(event: TelvolinLocationManager.GettingLocationFromLocalProviders) {
        uiStateMutableLiveData.setValue(UIState.waitingLocation())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFailToLoadBowlingCenters(failToLoadBowlingCenters: BowlingCentersManager.FailToLoadBowlingCenters) { // we will come here only if we were trying to load BC from API
        // Stays set until loadBCFromApi clears it. Until then, every new list shows the error
        // state.
        errorState = true
        updateStateOrLoadFromApi()
    }

    /**
     * Emits the state matching location availability and the loaded centers, or loads the centers from the API
     */
    private fun updateStateOrLoadFromApi() {
        // Same check as refreshState. "Denied forever" skips it, because that path loads without
        // location.
        if (locationState != LocationState.PERMISSION_DENIED_FOREVER && (!locationHelper.hasLocationPermissions() || !locationHelper.isLocationIsEnabled())) {
            // we can't find out location, so we need to show proper error message.
            uiStateMutableLiveData.setValue(UIState.gpsNotReady())
            return
        }

        // An empty list with no error triggers a load. After an error, the error is shown instead.
        if (allBowlingCenters.isEmpty() && !errorState) {
            loadBCFromApi()
        } else if (errorState) {
            emitErrorState()
        } else {
            emitReadyState()
        }
    }

    private fun loadBCFromApi() {
        errorState = false
        loadRequested = true
        uiStateMutableLiveData.setValue(UIState.loading())
        bowlingCentersManager.loadAllBowlingCenters()
    }

    private fun emitReadyState() {
        val currentUser = authenticationManager.currentUser
        // An empty UUID is used when there is no user or no home center.
        val homeBowlingCenter = currentUser?.homeBowlingCenter ?: ""
        // The provider is created only once. Later lists go through setData, so the search filter
        // and show-all choice are kept.
        if (dataProvider == null) {
            dataProvider = SelectBCDataProvider(
                allBowlingCenters,
                latitudeUser,
                longitudeUser,
                homeBowlingCenter
            )
            uiStateMutableLiveData.setValue(UIState.ready(dataProvider))
        } else {
            // We only want to set new list as user may already watching the list
            uiStateMutableLiveData.setValue(UIState.ready(dataProvider))
            dataProvider?.setData(allBowlingCenters, latitudeUser, longitudeUser)
        }
    }

    private fun emitErrorState() {
        uiStateMutableLiveData.setValue(UIState.error())
    }


    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
        bowlingCentersManager.bowlingCenters.removeObserver(listObserver)
    }


    // Register with bus only when we're awaiting for LocationUpdated_ or load failure events
    private fun registerWithEventBusIfNeeded() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    fun onPermissionGranted() {
        settingsManager.setPermissionsDeniedForUser(false, false)
    }

    fun onPermissionDenied(neverAskAgain: Boolean) {
        settingsManager.setPermissionsDeniedForUser(true, neverAskAgain)
        // Re-evaluates at once, so a "never ask again" denial switches to loading from the API.
        refreshState()
    }


    fun getSearchViewPositionInList(): Int {
        // Returns -1 until the first ready state creates the provider.
        return dataProvider?.getSearchViewPositionInList() ?: -1
    }

    fun onSearchTextChanged(text: String) {
        dataProvider?.onSearchTextChanged(text)
    }
}
