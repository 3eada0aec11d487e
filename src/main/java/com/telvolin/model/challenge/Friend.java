/*
 * Carries a friend's numeric id and an avatar flag, read through two getters; the class has no
 * setters.
 */
package com.telvolin.model.challenge;

import com.google.gson.annotations.Expose;

public class Friend {
    @Expose
    int id;

    @Expose
    boolean avatar;

    public int getId() {
        return this.id;
    }

    public boolean isAvatar() {
        return this.avatar;

    }

}
