/*
 * Turns provider-change broadcasts into a callback: location counts as on when either the GPS or
 * the network provider is enabled.
 */
package com.telvolin.helper.google;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

/**
 * Registered for LocationManager.PROVIDERS_CHANGED_ACTION: tells whether location is on after each
 * change of the location providers.
 */
public class GpsReceiver extends BroadcastReceiver {

    public interface LocationCallBack {
        void turnedOn();

        void turnedOff();
    }

    private final LocationCallBack locationCallBack;

    public GpsReceiver(LocationCallBack locationCallBack) {
        this.locationCallBack = locationCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores any other broadcast this receiver is given.
        if (!LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // Fires once per broadcast, not only when the state flips, so the same call can
            // repeat.
            locationCallBack.turnedOn();
        } else {
            locationCallBack.turnedOff();
        }
    }
}
