/*
 * Holds one IP geolocation record read from JSON, exposing only country code, region name and city
 * through getters.
 */
package com.telvolin.model.ip_location;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

public class IPLocation {

    @Expose
    String country_code;
    @Expose
    String region_name;
    @Expose
    String city;
    @Expose
    String ip;
    @Expose
    String type;
    @Expose
    String continent_code;
    @Expose
    String continent_name;
    @Expose
    String country_name;
    @Expose
    String region_code;
    @Expose
    String zip;
    @Expose
    float latitude;
    @Expose
    float longitude;
    @Expose
    Location_ location;

    public String getCountryCode() {
        return country_code;
    }

    public String getRegionName() {
        return region_name;
    }

    public String getCity() {
        return city;
    }

    public static IPLocation fromJson(String json) {
        return new Gson().fromJson(json, IPLocation.class);
    }
}
