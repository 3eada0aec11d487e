/*
 * A feed item with no data of its own: each instance passes a new random UUID string as its id.
 */
package com.telvolin.view.feed.list.vmodel;


public class FeedEnableNotificationBoxItem extends BaseFeedItemModel {

    public FeedEnableNotificationBoxItem() {
        super(java.util.UUID.randomUUID().toString());
    }

    public static FeedEnableNotificationBoxItem build() {
        return new FeedEnableNotificationBoxItem();
    }

}
