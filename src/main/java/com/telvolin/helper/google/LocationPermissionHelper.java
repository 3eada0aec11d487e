/*
 * Tracks whether the app may and can use device location, drives the permission request flow and
 * reports outcomes as posted events and actions. Denial, and whether it is permanent, is stored
 * through SettingsManager so later requests send the user to the app's system settings instead of
 * asking again. Dialog results go through afterLocationPermissionRequested, which records them
 * and, once all are granted, checks the GPS and network providers. Denial events pass through
 * runUiAction, which queues them while no UI listens.
 */
package com.telvolin.helper.google;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.ixrilix.declex.Action;
import com.ixrilix.declex.event.LocationPermissionGranted_;
import com.ixrilix.declex.event.LocationPermissionsDenied_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.view.play.newer.viewmodel.LocationState;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class LocationPermissionHelper {

    AuthenticationManager authenticationManager;

    LoggingManager loggingManager;

    SettingsManager settingsManager;

    Context context;

    /**
     * Sent with the permission request and matched in afterLocationPermissionRequested; results
     * with any other code are ignored.
     */
    private static final int LOCATION_PERMISSIONS_REQUEST = 4369;

    protected boolean uiIsListeningEvents;
    /**
     * Explicit synchronized blocks on this list are still needed for iteration and for the
     * check-then-add in runUiAction.
     */
    protected final List<Runnable> pendingActions = Collections.synchronizedList(new LinkedList<Runnable>());

    static class GoogleLocationRequestPermissions {
    }

    static class LocationPermissionsDenied {
        boolean neverAskAgain;
    }

    static class LoadingLocation {
    }

    /**
     * Permission is checked before provider state, so GPS_OFF is reported only while permission is
     * held.
     */
    public LocationState getLocationState() {
        if (!hasLocationPermissions()) {
            if (settingsManager.getPermissionsDeniedForeverForUser()) {
                return LocationState.PERMISSION_DENIED_FOREVER;
            } else {
                return LocationState.PERMISSION_CAN_BE_REQUESTED;
            }
        } else {
            if (!isLocationIsEnabled()) {
                return LocationState.GPS_OFF;
            } else { // Everything is ready/granted
                return LocationState.READY;
            }
        }
    }

    public void onPermissionGranted() {
        settingsManager.setPermissionsDeniedForUser(false, false);
    }

    public void onPermissionDenied(boolean neverAskAgain) {
        settingsManager.setPermissionsDeniedForUser(true, neverAskAgain);
    }

    public void requestLocationPermissionsIfNeeded(Activity activity) {
        if (!hasLocationPermissions()) {
            if (settingsManager.getPermissionsDeniedForeverForUser()) {
                goToAppSettings(activity);
            } else {
                Action.$GoogleLocationRequestPermissions();
            }
        } else {
            checkIfLocationIsEnabled();
        }
    }

    /**
     * Opens this app's system details page, where the user can grant a permission the dialog no
     * longer asks for.
     */
    void goToAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    public void setUiIsListeningEvents() {
        this.uiIsListeningEvents = true;
        // Queued actions run in insertion order on the calling thread while the lock is held, then
        // the queue is emptied; the flag is already set, so actions arriving meanwhile run
        // directly.
        synchronized (pendingActions) {
            for (Runnable r : pendingActions) {
                r.run();
            }
            pendingActions.clear();
        }
    }

    public void unsetUiIsListeningEvents() {
        this.uiIsListeningEvents = false;
    }

    // Runs the UI action now if the UI is listening, otherwise queues it until it listens again.
    protected void runUiAction(Runnable r) {
        // Checking the flag and adding under one lock keeps an action from being queued after a
        // flush has drained the list; r itself runs outside the lock.
        synchronized (pendingActions) {
            if (!uiIsListeningEvents) {
                pendingActions.add(r);
                return;
            }
        }
        r.run();
    }

    /**
     * Asks for fine and coarse location together when either is missing, with request code 4369
     * for afterLocationPermissionRequested to match. The caller may be an Activity, a framework
     * Fragment or an androidx Fragment; any other object makes this a no-op.
     */
    public void checkLocationPermissions(Object context) {
        if (!hasLocationPermissions()) {
            String[] permissionsRequested = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            };
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, permissionsRequested, LOCATION_PERMISSIONS_REQUEST);
            }
            // isBuildVersionMarshmallowOrGreater always returns true, so only the type test
            // decides this branch.
            if (context instanceof android.app.Fragment &&
                isBuildVersionMarshmallowOrGreater()
                ) {
                ((android.app.Fragment) context).requestPermissions(permissionsRequested, LOCATION_PERMISSIONS_REQUEST);
            }
            if (context instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) context).requestPermissions(permissionsRequested, LOCATION_PERMISSIONS_REQUEST);
            }
        }
    }

    public void afterLocationPermissionRequested(int requestCode, String permissions[], int[] grantResults, Activity currentActivity) {
        switch (requestCode) {
            case LOCATION_PERMISSIONS_REQUEST: {
                // Check if all permission are granted
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // Get rational
                        boolean shouldShowRequestPermissionRationale = true;
                        if (isBuildVersionMarshmallowOrGreater()) {
                            // If the system says no rationale should be shown after a denial, it
                            // counts as permanent: false here stores (true, true) and posts
                            // neverAskAgain = true.
                            shouldShowRequestPermissionRationale = currentActivity.shouldShowRequestPermissionRationale(permissions[i]);
                        }
                        settingsManager.setPermissionsDeniedForUser(true, !shouldShowRequestPermissionRationale);
                        boolean finalShouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
                        // Waits in pendingActions if no UI is listening and is posted once
                        // setUiIsListeningEvents runs.
                        runUiAction(() ->
                            LocationPermissionsDenied_.create(!finalShouldShowRequestPermissionRationale).postEvent()
                        );
                        return;
                    }
                }

                // Reached only when no result is denied. An empty result array means the request
                // was cancelled, so nothing changes.
                if (grantResults.length == 0) {
                    return;
                }
                // Every entry granted: the stored denial is cleared and the provider check posts
                // either the granted event or the turn-on-location action.
                settingsManager.setPermissionsDeniedForUser(false);
                checkIfLocationIsEnabled();

                return;
            }
        }
    }

    public void checkIfLocationIsEnabled() {
        // Without a bound context there is nothing to query, so neither outcome is posted.
        if (context == null) {
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // A device with no network provider counts as network-enabled; e.g. GPS on and no network
        // provider posts the granted event.
        boolean network_enabled = lm.getProvider(LocationManager.NETWORK_PROVIDER) == null || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gps_enabled && network_enabled) {
            LocationPermissionGranted_.post();
        } else {
            Action.$TurnOnLocationNeeded();
        }
    }

    public boolean isLocationIsEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Unlike checkIfLocationIsEnabled, this also requires both permissions, and it needs
        // context set.
        return hasLocationPermissions() && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            && (lm.getProvider(LocationManager.NETWORK_PROVIDER) == null || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public boolean hasLocationPermissions() {
        // Holding only coarse location returns false.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isBuildVersionMarshmallowOrGreater() {
        return true;
    }

}
