/*
 * Drives the bowling center picker screen. It collects the center list from BowlingCentersManager,
 * can wait for a location fix, and publishes loading, error or ready states as LiveData. The
 * centers observer and the EventBus events for location updates, local-provider fallback and load
 * failure all lead into updateStateOrLoadFromApi. That method loads when there is nothing yet, or
 * else emits an error state or a ready state holding one shared SelectBCDataProvider.
 * loadLocationIfPossible registers for events, and onCleared removes both registrations.
 */
package com.telvolin.view.select_bc.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.event.LocationUpdated_;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.select_bc.vmodel.ui.SelectBCUiState;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectBCViewModel extends ViewModel {

    private SelectBCDataProvider dataProvider;
    private final LocationPermissionHelper locationHelper;
    private final List<BowlingCenter_> allBowlingCenters = new LinkedList<>();
    private final TelvolinLocationManager telvolinLocationManager;
    private final BowlingCentersManager bowlingCentersManager;
    /**
     * Zero means unknown, and SelectBCDataProvider then orders by active games.
     */
    private double latitudeUser = 0;
    private double longitudeUser = 0;
    private final DelaySearchHelper delaySearchHelper;
    private final LoggingManager loggingManager;
    /**
     * Set while a location fix is awaited, so only the first location event after a request
     * rebuilds the list.
     */
    private boolean waitingForLocation = false;
    private boolean errorState = false;
    /**
     * True from loadBCFromApi until the observer next fires.
     */
    private boolean loadRequested = false;
    private final MutableLiveData<SelectBCUiState> uiStateMutableLiveData;

    public SelectBCViewModel(BowlingCentersManager bowlingCentersManager,
                             LocationPermissionHelper locationHelper,
                             TelvolinLocationManager telvolinLocationManager,
                             DelaySearchHelper delaySearchHelper,
                             LoggingManager loggingManager) {
        this.uiStateMutableLiveData = new MutableLiveData<>();
        this.bowlingCentersManager = bowlingCentersManager;
        this.locationHelper = locationHelper;
        this.telvolinLocationManager = telvolinLocationManager;
        this.delaySearchHelper = delaySearchHelper;
        this.loggingManager = loggingManager;
        // observeForever has no lifecycle owner, which is why onCleared removes the observer.
        bowlingCentersManager.getBowlingCenters().observeForever(listObserver);
    }

    private final Observer<List<BowlingCenter_>> listObserver = centers -> {
        allBowlingCenters.clear();
        allBowlingCenters.addAll(centers);
        // The answer to our own load is shown even when empty, so it does not start another load.
        if (loadRequested) {
            loadRequested = false;
            // errorState may have been set by a failure event that arrived before this delivery.
            if (errorState) emitErrorState(); else emitReadyState();
        } else {
            updateStateOrLoadFromApi();
        }
    };

    /**
     * Resets the error flag first. Without location permission or enabled location, it goes
     * straight on with the current coordinates. Otherwise it asks for a fix and waits, showing
     * loading first only when forceDisplay is true.
     */
    public void loadLocationIfPossible(boolean forceDisplay) {
        registerWithEventBusIfNeeded();
        errorState = false;
        if (!locationHelper.hasLocationPermissions() || !locationHelper.isLocationIsEnabled()) {
            waitingForLocation = false;
            updateStateOrLoadFromApi();
            return;
        }
        if (forceDisplay) {
            this.uiStateMutableLiveData.setValue(SelectBCUiState.loading());
        }
        waitingForLocation = true;
        telvolinLocationManager.findOutLocation(false, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationUpdated_(LocationUpdated_ location) {
        // A null location keeps the earlier coordinates, but the list is still shown.
        if (waitingForLocation && location.getLocation() != null) {
            latitudeUser = location.getLocation().getLatitude();
            longitudeUser = location.getLocation().getLongitude();
        }
        showListIfWaitingForLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGettingLocationFromLocalProviders(TelvolinLocationManager.GettingLocationFromLocalProviders gettingLocationFromLocalProviders) {
        showListIfWaitingForLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailToLoadBowlingCenters(BowlingCentersManager.FailToLoadBowlingCenters failToLoadBowlingCenters) {
        // The flag is set before updating, so an error state is emitted instead of a new load
        // starting.
        this.errorState = true;
        updateStateOrLoadFromApi();

    }

    private void showListIfWaitingForLocation() {
        if (waitingForLocation) {
            updateStateOrLoadFromApi();
        }
        // Cleared after one use, so later location events do not rebuild the list again.
        waitingForLocation = false;
    }

    private void updateStateOrLoadFromApi() {
        // Example: the first call with no centers and no error starts a load. After a load
        // failure, errorState yields the error state even when centers are present.
        if (allBowlingCenters.isEmpty() && !errorState) {
            loadBCFromApi();
        } else if (errorState) {
            emitErrorState();
        } else {
            emitReadyState();
        }
    }

    /**
     * Clears the error, shows loading and asks the manager to load; the reply comes back through
     * listObserver.
     */
    public void loadBCFromApi() {
        errorState = false;
        loadRequested = true;
        uiStateMutableLiveData.setValue(SelectBCUiState.loading());
        bowlingCentersManager.loadAllBowlingCenters();
    }

    private void emitReadyState() {
        // The first ready state creates the provider, and its constructor builds the list. Later
        // ready states reuse the provider and pass the current centers and coordinates to setData,
        // which rebuilds the list and notifies the adapter.
        if (dataProvider == null) {
            dataProvider = new SelectBCDataProvider(allBowlingCenters, delaySearchHelper, bowlingCentersManager, latitudeUser, longitudeUser);
            uiStateMutableLiveData.setValue(SelectBCUiState.ready(dataProvider));
            return;
        }

        uiStateMutableLiveData.setValue(SelectBCUiState.ready(dataProvider));
        dataProvider.setData(allBowlingCenters, latitudeUser, longitudeUser);
    }


    private void emitErrorState() {
        uiStateMutableLiveData.setValue(SelectBCUiState.errorWhenLoading());
    }

    public void applyFilter(String needle) {
        // Search text entered before the first ready state is ignored.
        if (dataProvider != null) {
            dataProvider.setNeedle(needle);
        }
    }

    public void saveBC(BowlingCenter_ bc) {
        // Stores the center under the key that SelectBCDataProvider.refreshRecentlyVisited loads
        // from.
        bowlingCentersManager.addSearchedBowlingCenter("bowling_centers_latest_", bc);
    }

    public void logInvalidCountry(BowlingCenter_ bc) {
        String message = "Bowling center with invalid countryCode " +
                " [companyName = " + bc.getCompanyName() +
                ", uuid = " + bc.getUuid() +
                ", countryCode = " + bc.getCountryCode() + "]";

        // Logged with a category string and a level string.
        loggingManager.log(message, "bowling_center_country", "debug");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
        bowlingCentersManager.getBowlingCenters().removeObserver(listObserver);
    }

    private void registerWithEventBusIfNeeded() {
        // EventBus rejects a second registration of the same subscriber, and
        // loadLocationIfPossible may run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public LiveData<SelectBCUiState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }
}
