/*
 * Names the device's active network type through the system ConnectivityManager, which it reaches
 * through the context field.
 */
package com.telvolin.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityHelper {

    /**
     * Must be set before getDeviceNetworkType runs, because that method dereferences it.
     */
    Context context;

    /**
     * The active network's type name ("WIFI", "MOBILE", …), or "NONE" without one.
     */
    public String getDeviceNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null ? activeNetwork.getTypeName() : "NONE";
    }
}
