/*
 * A feed item with no data; each instance gets a new random UUID id.
 */
package com.telvolin.view.feed.list.vmodel;


public class FeedLoadingItem extends BaseFeedItemModel {

    public FeedLoadingItem() {
        super(java.util.UUID.randomUUID().toString());
    }

    public static FeedLoadingItem build() {
        return new FeedLoadingItem();
    }

}
