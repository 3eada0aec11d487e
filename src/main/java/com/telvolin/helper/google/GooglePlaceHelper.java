/*
 * Looks up bowling alleys near a coordinate through the Google Maps Places API and reports the
 * outcome as posted events. init must run first to build the GeoApiContext. getPlaceFromLocation
 * then searches asynchronously and posts either a loaded event carrying a Place_ or a failure
 * event carrying the error text.
 */
package com.telvolin.helper.google;

import android.content.Context;
import android.util.Base64;

import com.ixrilix.declex.event.FailToLoadGooglePlaceObject_;
import com.ixrilix.declex.event.GooglePlaceObjectLoaded_;
import com.google.gson.Gson;
import com.google.maps.GeoApiContext;
import com.google.maps.PendingResult;
import com.google.maps.PlacesApi;
import com.google.maps.model.LatLng;
import com.google.maps.model.PlaceType;
import com.google.maps.model.PlacesSearchResponse;
import com.telvolin.model.google_place.Place_;

public class GooglePlaceHelper {

    Context rootContext;

    private GeoApiContext geoApiContext;

    /**
     * Payload of the failure event: the error's text.
     */
    static class FailToLoadGooglePlaceObject {
        String error;
    }

    static class GooglePlaceObjectLoaded {
        Place_ place;
    }

    public void init() {
        // The key is decoded from Base64 with default flags each time init runs.
        geoApiContext = new GeoApiContext.Builder()
                .apiKey(new String(Base64.decode("QUy2YOG7AyUEKJZtbH9jISGTeUlSGXEmU7IaASUxVioqcKhUQMGp", 0)))
                .build();
    }

    public void getPlaceFromLocation(double lat, double lng) {

        PlacesApi.nearbySearchQuery(geoApiContext, new LatLng(lat, lng))
                .type(PlaceType.BOWLING_ALLEY)
                .radius(10_000) // 10km radius
                .setCallback(new PendingResult.Callback<PlacesSearchResponse>() {
                    @Override
                    public void onResult(PlacesSearchResponse result) {

                        // If we found the right objects
                        if (result.results != null && result.results.length > 0) {
                            // The whole response, not a single result, is round-tripped through
                            // Gson into Place_.
                            Place_ place = Place_.fromJson(new Gson().toJson(result));
                            // A null or empty result list posts nothing, so listeners get neither
                            // event.
                            GooglePlaceObjectLoaded_.create(place).postEvent();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        FailToLoadGooglePlaceObject_.create(e.toString()).postEvent();
                    }
                });

    }

}
