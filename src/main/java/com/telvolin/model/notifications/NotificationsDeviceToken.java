/*
 * JSON model carrying a device token string and its type.
 */
package com.telvolin.model.notifications;

import com.ixrilix.declex.annotation.JsonModel;

@JsonModel
public class NotificationsDeviceToken {
    String token;
    String type;
}
