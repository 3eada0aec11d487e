/*
 * Marker object for the free-user notice row; the adapter picks its view type by class.
 */
package com.telvolin.view.scoring.details.scores.paging_source;

public class FreeUserNotificationItem {

    public FreeUserNotificationItem(){}
}
