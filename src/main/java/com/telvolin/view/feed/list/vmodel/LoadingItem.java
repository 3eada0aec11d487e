/*
 * Feed row that holds only a random UUID; build() is a plain constructor call.
 */
package com.telvolin.view.feed.list.vmodel;

public class LoadingItem extends BaseFeedItemModel {

    public LoadingItem() {
        super(java.util.UUID.randomUUID().toString());
    }

    public static LoadingItem build() {
        return new LoadingItem();
    }
}
