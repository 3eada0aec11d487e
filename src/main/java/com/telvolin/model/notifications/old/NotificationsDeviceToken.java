/*
 * Holds a token string and its type; no behaviour shown.
 */
package com.telvolin.model.notifications.old;

public class NotificationsDeviceToken {
    String token;
    String type;

}
