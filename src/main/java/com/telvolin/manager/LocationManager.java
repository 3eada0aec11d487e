/*
 * Asks the server where the device is, based on its IP address. The response body is parsed into
 * an IPLocation and passed to the caller's IPLocationCallback.
 */
package com.telvolin.manager;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.model.ip_location.IPLocation;

/**
 * Where the device is, as the server sees its IP address (v1/location).
 */
public class LocationManager {

    private final ApiManager apiManager;

    public LocationManager(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    public interface IPLocationCallback {
        void onIPLocationLoaded(IPLocation location);

        void onIPLocationFailedToLoad();
    }

    public void loadIPLocationFromAPI(IPLocationCallback callback) {
        apiManager.getLocationrService().getLocation().enqueue(new ApiErrorHandlerCallback<IPLocation>() {
            @Override
            public IPLocation convert(String responseBody) {
                return IPLocation.fromJson(responseBody);
            }

            @Override
            public void success(IPLocation location) {
                // Nothing here moves the call onto the main thread, so the callback runs on
                // whatever thread ApiErrorHandlerCallback calls success on.
                callback.onIPLocationLoaded(location);
            }

            @Override
            public boolean error(String errorMessage) {
                // The error message is dropped; the callback learns only that loading failed.
                callback.onIPLocationFailedToLoad();
                return true;
            }
        });
    }
}
