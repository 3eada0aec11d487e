/*
 * Holds one integer support-user value parsed from JSON by a fresh default Gson.
 */
package com.telvolin.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

/**
 * Support user entity.
 */

public class SupportUser {

    @Expose
    int supportUser;
    /**
     * A new default Gson is built on each call and fills the supportUser field by name.
     */
    public static SupportUser fromJson(String responseObject) {
        Gson gson = new Gson();
        return gson.fromJson(responseObject, SupportUser.class);
    }

    public int getSupportUser() {
        return supportUser;
    }

    public void setSupportUser(int supportUser) {
        this.supportUser = supportUser;
    }
}
