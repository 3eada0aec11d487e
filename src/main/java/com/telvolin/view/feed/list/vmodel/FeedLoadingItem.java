package com.telvolin.view.feed.list.vmodel;

import java.util.UUID;

public class FeedLoadingItem extends BaseFeedItemModel {

    /**
     * A random id makes every instance a distinct item for id-based comparisons.
     */
    public FeedLoadingItem() {
        super(UUID.randomUUID().toString());
    }

    public static FeedLoadingItem build() {
        return new FeedLoadingItem();
    }

}
