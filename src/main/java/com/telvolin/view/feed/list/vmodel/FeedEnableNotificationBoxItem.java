package com.telvolin.view.feed.list.vmodel;

import java.util.UUID;

public class FeedEnableNotificationBoxItem extends BaseFeedItemModel {

    /**
     * A random id makes every instance a distinct item for id-based comparisons.
     */
    public FeedEnableNotificationBoxItem() {
        super(UUID.randomUUID().toString());
    }

    public static FeedEnableNotificationBoxItem build() {
        return new FeedEnableNotificationBoxItem();
    }

}
