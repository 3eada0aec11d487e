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
