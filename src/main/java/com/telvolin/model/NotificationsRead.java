/*
 * Plain model holding notification IDs, extended by NotificationsRead_.
 */
package com.telvolin.model;

import java.util.List;

public class NotificationsRead {

    List<Integer> notificationIds;


}
