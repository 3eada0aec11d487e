/*
 * Holds three platform settings read from a JSON response string by fromJson.
 */
package com.telvolin.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

public class PlatformEnvironment {

    @Expose
    int supportUser;
    @Expose
    int minimumAge;
    @Expose
    String defaultMatchImage;

    public int getSupportUser(){
        return supportUser;
    }
    public int getMinimumAge(){
        return minimumAge;
    }
    public String getDefaultMatchImage(){
        return defaultMatchImage;
    }

    public static PlatformEnvironment fromJson(String responseString) {
        return new Gson().fromJson(responseString, PlatformEnvironment.class);
    }
}
