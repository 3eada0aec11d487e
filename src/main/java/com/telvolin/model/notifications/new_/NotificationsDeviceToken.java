package com.telvolin.model.notifications.new_;

import com.google.gson.annotations.Expose;

/**
 * The body that registers the device's push token: the token and its type.
 */
public class NotificationsDeviceToken {

    @Expose
    String token;
    @Expose
    String type;

    public NotificationsDeviceToken(String token, String type) {
        this.token = token;
        this.type = type;
    }
}
