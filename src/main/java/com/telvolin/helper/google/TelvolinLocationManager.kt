/*
 * Obtains one device location fix, preferring Google Play Services' fused provider and otherwise
 * the platform LocationManager, and publishes it on the locationEvents flow and through
 * LocationUpdated_. The context field must be set before initialize is called, and initialize must
 * run before findOutLocation, because it creates the fused client, the handler and the request
 * that the search paths use. findOutLocation picks a path. Each path first judges the last known
 * location with isAUsefulLocation, and only when that is missing, stale or inaccurate does it
 * register for updates, which end after the first useful fix is posted. The injected helper fields
 * are dereferenced with !!, so each must be assigned before the path that reads it runs.
 */
package com.telvolin.helper.google

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.ixrilix.declex.event.LocationUpdated_
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvolin.helper.LogsUtils
import com.telvolin.logging.LoggingManager
import com.telvolin.manager.AuthenticationManager
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Manages the acquisition of the user's location using either FusedLocationProviderClient
 * (Google Play Services) or standard Android LocationManager.
 */
open class TelvolinLocationManager {

    /**
     * Null until initialize runs, so the fused path fails on !! if it is reached earlier.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var handler: Handler? = null
    /**
     * The last non-null fix passed to postLocation. It is never cleared, so the delayed freshness
     * check in fallbackToLocationManager can also be satisfied by a fix from an earlier search
     * that is still under 5 s old.
     */
    private var lastLocation: Location? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Listeners registered with LocationManager by requestLocationUpdates. The first useful fix
     * from any of them removes every listener in the list, so a GPS listener and a later network
     * listener stop together.
     */
    private val activeLocationListeners = mutableListOf<LocationListener>()

    var locationPermissionHelper: LocationPermissionHelper? = null

    var context: Context? = null

    var loggingManager: LoggingManager? = null

    var authenticationManager: AuthenticationManager? = null

    var logsUtils: LogsUtils? = null

    /**
     * With no replay, events emitted while nobody collects are lost. The one extra slot lets
     * tryEmit succeed while a collector lags by one event. Beyond that tryEmit returns false, and
     * every caller ignores the result, so the event is dropped.
     */
    private val _locationEvents = kotlinx.coroutines.flow.MutableSharedFlow<LocationEvent>(extraBufferCapacity = 1)
    /** Observe this [SharedFlow] to react to location availability events. */
    val locationEvents: kotlinx.coroutines.flow.SharedFlow<LocationEvent> = _locationEvents

    open class LocationUpdated {
        var location: Location? = null
    }

    /**
     * Field-less marker posted on the default EventBus by waitingLocation whenever a search has to
     * wait for new updates.
     */
    class GettingLocationFromLocalProviders

    /**
     * Represents location events emitted by [TelvolinLocationManager].
     */
    sealed class LocationEvent {
        data class Success(val location: Location) : LocationEvent()
        object Fetching : LocationEvent()
        /**
         * Permission denial and a disabled location setting or provider are kept apart so
         * observers can react differently.
         */
        sealed class Error : LocationEvent() {
            object PermissionDenied : Error()
            object ProviderUnavailable : Error()
        }
    }

    fun initialize() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context!!)
        // The no-argument Handler binds to the calling thread's Looper, so initialize must run on
        // a thread with a Looper, and the delayed network fallback runs on that thread.
        handler = Handler()
        createLocationRequest()
    }

    /**
     * Returns the provider name upper-cased with the default locale, or "NULL" when the provider
     * is null, e.g. "gps" becomes "GPS". It is used only to build log text.
     */
    private fun getLocationProvider(location: Location): String {
        return if (location.provider == null) String.format("null").uppercase(Locale.getDefault()) else String.format(
            "%s", location.provider
        ).uppercase(Locale.getDefault())
    }

    /**
     * Fused updates every 6000 ms, never faster than every 4000 ms, at high accuracy. A batch that
     * isn't useful therefore leads to another attempt a few seconds later.
     */
    protected fun createLocationRequest() {
        locationRequest = LocationRequest.create()
        locationRequest?.interval = 6000
        locationRequest?.fastestInterval = 4000
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Initiates location search using Google Play Services or a fallback Android LocationManager.
     *
     * @param isReloading If `true`, indicates that this call is a refresh of location data.
     * @param addTraceId  If `true`, includes a trace ID in log entries.
     */
    fun findOutLocation(isReloading: Boolean, addTraceId: Boolean) {
        // Availability is checked on every call. Any result other than SUCCESS, such as missing or
        // outdated Play Services, uses the platform fallback.
        if ((GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context!!)
                    == ConnectionResult.SUCCESS)
        ) {
            useFusedLocationProvider(isReloading, addTraceId)
        } else {
            // Fallback method for devices without GMS
            fallbackToLocationManager(isReloading, addTraceId)
        }
    }

    private fun useFusedLocationProvider(reloading: Boolean, logTraceId: Boolean) {
        // Permission is tested first, so when permission is missing and location is also off, only
        // PermissionDenied is emitted.
        if (!locationPermissionHelper!!.hasLocationPermissions() || !locationPermissionHelper!!.isLocationIsEnabled) {
            if (!locationPermissionHelper!!.hasLocationPermissions()) {
                _locationEvents.tryEmit(LocationEvent.Error.PermissionDenied)
            } else {
                _locationEvents.tryEmit(LocationEvent.Error.ProviderUnavailable)
            }
            return
        }
        // A successful task can still deliver null. That case goes to fused updates rather than
        // the fallback, which is used only when the task fails.
        fusedLocationProviderClient!!.lastLocation.addOnSuccessListener { location: Location? ->
            processLastKnownLocation(
                location, { location: Location ->
                    postLocation(location)
                }, { this.requestUpdatesFromGoogleLocationApi(logTraceId) },
                reloading, logTraceId
            )
        }.addOnFailureListener { e: Exception? ->
            if (e != null) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Fallback to LocationManager if FusedLocationProvider fails
            fallbackToLocationManager(reloading, logTraceId)
        }
    }

    /**
     * Routes the last known location: non-null and useful goes to onUsefulLocation, and null or
     * useless goes to onUselessLocation. Only non-null locations are logged, tagged last_known or
     * last_known_refresh. isAUsefulLocation may add its own discard log.
     */
    private fun processLastKnownLocation(
        location: Location?, onUsefulLocation: ActionOnUsefulLocation,
        onUselessLocation: ActionOnUselessLocation, reloading: Boolean, logTraceId: Boolean
    ) {
        if (location != null) {
            logLocation(
                location,
                if (reloading) "last_known_refresh" else "last_known",
                logTraceId
            )
            if (isAUsefulLocation(location)) {
                onUsefulLocation!!.exec(location)
            } else {
                onUselessLocation!!.exec()
            }
        } else {
            onUselessLocation!!.exec()
        }
    }

    /**
     * Requires a non-null location. It produces e.g. " [ GPS ]  ( latitude: 1.0, longitude: 2.0) "
     * under the tag "location_" plus the enumerator, such as "location_get".
     */
    internal fun logLocation(location: Location?, enumerator: String, logTraceId: Boolean) {
        var logMessage = (" [ " + getLocationProvider(location!!)
                + " ]  ( latitude: " + location.latitude + ", longitude: "
                + location.longitude + ") ")
        if (logTraceId) {
            logMessage += logsUtils!!.traceIdSuffix()
        }
        loggingManager!!.log(logMessage, "location_$enumerator", "info")
    }

    private fun logIdentifyingGPSLocation(logTraceId: Boolean) {
        // The user id suffix is always included. The trace id suffix is added only on request.
        var logMessage = " Not identified location " + logsUtils!!.userIdSuffix()
        if (logTraceId) {
            logMessage += logsUtils!!.traceIdSuffix()
        }
        loggingManager!!.log(logMessage, "location get", "info")
    }

    /**
     * A fix is useful when its age is under 300 s and its accuracy is under 501 m for the GPS
     * provider or under 2001 m for any other provider name. Example: a GPS fix 120 s old at 30 m
     * passes, while a network fix 400 s old fails on age. Age uses integer division, so 299.9 s
     * counts as 299.
     */
    fun isAUsefulLocation(location: Location?): Boolean {
        if (location == null) {
            return false;
        }
        val ageInSeconds =
            (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1000000000
        val accuracyThreshold =
            if (LocationManager.GPS_PROVIDER == location.provider) FINE_ACCURACY_THRESHOLD_IN_METERS else COARSE_ACCURACY_THRESHOLD_IN_METERS
        val isUseful =
            ageInSeconds < LOCATION_AGE_THRESHOLD && location.accuracy < accuracyThreshold
        if (!isUseful) {
            // Discards are logged only for a signed-in user. Without one, false is returned
            // silently.
            if (authenticationManager!!.currentUser == null) {
                return isUseful
            }
            val providerName = getLocationProvider(location)
            val latitude = location.latitude
            val longitude = location.longitude
            val accuracy = location.accuracy
            val currentUserName = authenticationManager!!.currentUser!!.completeName
            val message =
                ("[ " + providerName + " ]  ( latitude: " + latitude + ", longitude: " + longitude
                        + ", ageInSeconds: " + ageInSeconds + ", accuracy: " + accuracy + ") "
                        + currentUserName + " (id: " + authenticationManager!!.userId + ")")
            loggingManager!!.log(message, "location discarded", "info")
        }
        return isUseful
    }

    private fun requestUpdatesFromGoogleLocationApi(logTraceId: Boolean) {
        // The gate is repeated because this runs asynchronously after the last-location task, when
        // permission or the location setting may have changed.
        if (!locationPermissionHelper!!.hasLocationPermissions() || !locationPermissionHelper!!.isLocationIsEnabled) {
            if (!locationPermissionHelper!!.hasLocationPermissions()) {
                _locationEvents.tryEmit(LocationEvent.Error.PermissionDenied)
            } else {
                _locationEvents.tryEmit(LocationEvent.Error.ProviderUnavailable)
            }
            return
        }
        waitingLocation(logTraceId)
        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // The first location seeds the choice. A later one replaces it only when it is
                // both more accurate and newer.
                var bestLocation: Location? = null
                for (location in locationResult.locations) {
                    if (bestLocation == null || isBetterLocation(location, bestLocation)) {
                        bestLocation = location
                    }
                }
                // When the batch is not useful, the callback stays registered and keeps receiving
                // batches at the request interval until one passes.
                if (isAUsefulLocation(bestLocation)) {
                    logLocation(bestLocation, "get", logTraceId)
                    postLocation(bestLocation)
                    // Here this is the callback object itself, so only this search's registration
                    // is removed.
                    stopLocationUpdates(this)
                }
            }
        }
        // Callbacks are delivered on the main thread, whatever thread started the search.
        fusedLocationProviderClient!!.requestLocationUpdates(
            locationRequest!!,
            locationCallback, Looper.getMainLooper()
        )
    }

    /**
     * Both conditions are required: a 10 m fix at 5 s beats a 20 m fix at 3 s, but a 10 m fix
     * older than the current one does not.
     */
    private fun isBetterLocation(location: Location, currentBestLocation: Location): Boolean {
        return (location.accuracy < currentBestLocation.accuracy
                && location.elapsedRealtimeNanos > currentBestLocation.elapsedRealtimeNanos)
    }

    private fun fallbackToLocationManager(reloading: Boolean, logTraceId: Boolean) {
        // Only permission is checked here. Whether each provider is enabled is checked per
        // provider inside requestLocationUpdates.
        if (!locationPermissionHelper!!.hasLocationPermissions()) {
            _locationEvents.tryEmit(LocationEvent.Error.PermissionDenied)
            return
        }
        val locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is preferred. After 5000 ms the network provider may be requested as well, and the
        // first useful fix from either listener removes both.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocationUpdates(
                locationManager, LocationManager.GPS_PROVIDER,
                reloading, logTraceId
            )
            // Falls back to the network provider when no fresh location arrived within the GPS timeout
            handler!!.postDelayed({
                // For example, a fix posted 3 s earlier counts as fresh and the network request is
                // skipped. Otherwise both providers are requested and run in parallel.
                if (lastLocation == null || !isFresh(lastLocation!!)) {
                    requestLocationUpdates(locationManager, LocationManager.NETWORK_PROVIDER, reloading, logTraceId)
                }
            }, GPS_TIMEOUT_IN_MILLIS.toLong())
        } else {
            requestLocationUpdates(
                locationManager, LocationManager.NETWORK_PROVIDER,
                reloading, logTraceId
            )
        }
    }

    /**
     * Fresh means younger than 5000 ms, compared in nanoseconds as 5000 × 1,000,000 =
     * 5,000,000,000 ns on the elapsed-realtime clock.
     */
    private fun isFresh(lastLocation: Location): Boolean {
        return (SystemClock.elapsedRealtimeNanos() - lastLocation.elapsedRealtimeNanos
                < (GPS_TIMEOUT_IN_MILLIS * 1000000L))
    }

    private fun requestLocationUpdates(
        locationManager: LocationManager, provider: String,
        reloading: Boolean, logTraceId: Boolean
    ) {
        // A missing permission ends here with a PermissionDenied event, a disabled provider with
        // a ProviderUnavailable event.
        if (!locationPermissionHelper!!.hasLocationPermissions() || !locationManager.isProviderEnabled(provider)) {
            if (!locationPermissionHelper!!.hasLocationPermissions()) {
                _locationEvents.tryEmit(LocationEvent.Error.PermissionDenied)
            } else {
                _locationEvents.tryEmit(LocationEvent.Error.ProviderUnavailable)
            }
            return
        }
        // The provider's own last known fix is tried first. Live updates start only when it is
        // missing or not useful.
        processLastKnownLocation(
            locationManager.getLastKnownLocation(provider),
            { location: Location -> this.postLocation(location) },
            object : ActionOnUselessLocation {
                override fun exec() {
                    waitingLocation(logTraceId)
                    // Updates are requested at most every 1000 ms or every 1 m of movement.
                    // Without a Looper argument they arrive on the calling thread's Looper.
                    locationManager.requestLocationUpdates(
                        provider, 1000, 1f,
                        object : LocationListener {
                            init {
                                // The listener joins the shared list while it is being
                                // constructed, before it is handed to LocationManager, so a fix
                                // from another provider's listener can remove it too.
                                activeLocationListeners.add(this)
                            }

                            override fun onLocationChanged(location: Location) {
                                if (isAUsefulLocation(location)) {
                                    logLocation(
                                        location,
                                        if (reloading) "get refresh" else "get",
                                        logTraceId
                                    )
                                    postLocation(location)
                                    // Only a useful fix unregisters the listeners. Disabling the
                                    // provider emits an event but leaves the listeners registered.
                                    activeLocationListeners.forEach { locationManager.removeUpdates(it) }
                                    activeLocationListeners.clear()
                                }
                            }

                            override fun onStatusChanged(
                                provider: String?, status: Int,
                                extras: Bundle?
                            ) {
                            }

                            override fun onProviderEnabled(provider: String) {
                            }

                            override fun onProviderDisabled(provider: String) {
                                // This is emitted for each disabled provider while the listener is
                                // still registered.
                                _locationEvents.tryEmit(LocationEvent.Error.ProviderUnavailable)
                            }
                        })
                }
            }, reloading, logTraceId
        )
    }

    /**
     * Signals that a live search has started in three ways: the EventBus marker, a Fetching event
     * and a log entry, in that order.
     */
    private fun waitingLocation(logTraceId: Boolean) {
        EventBus.getDefault().post(GettingLocationFromLocalProviders())
        _locationEvents.tryEmit(LocationEvent.Fetching)
        logIdentifyingGPSLocation(logTraceId)
    }

    private fun stopLocationUpdates(locationCallback: LocationCallback) {
        fusedLocationProviderClient!!.removeLocationUpdates(locationCallback)
    }

    /**
     * A null location leaves lastLocation untouched and emits no Success event, yet
     * LocationUpdated_ still posts an event created from null.
     */
    internal fun postLocation(location: Location?) {
        if (location != null) {
            lastLocation = location
            _locationEvents.tryEmit(LocationEvent.Success(location))
        }
        LocationUpdated_.create(location).postEvent()
    }

    /**
     * Receives a location that passed isAUsefulLocation.
     */
    fun interface ActionOnUsefulLocation {
        fun exec(location: Location)
    }

    /**
     * Runs when the last known location is missing or not useful, usually to start live updates.
     */
    fun interface ActionOnUselessLocation {
        fun exec()
    }

    /**
     * Units: GPS timeout in milliseconds, age threshold in seconds, accuracy thresholds in meters.
     */
    companion object {
        private const val GPS_TIMEOUT_IN_MILLIS = 5000
        private const val LOCATION_AGE_THRESHOLD = 300
        private const val FINE_ACCURACY_THRESHOLD_IN_METERS = 501f
        private const val COARSE_ACCURACY_THRESHOLD_IN_METERS = 2001f
    }
}
