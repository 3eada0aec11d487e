/*
 * Comment row model holding a parentId and a comment, identified by a fresh random UUID.
 */
package com.telvolin.view.feed.list.adapter;

import com.telvolin.model.feed.FeedComment_;

public class LoadingItemViewModel extends BaseCommentItemModel {


    final int parentId;

    public LoadingItemViewModel(int parentId, FeedComment_ comment) {
        super(java.util.UUID.randomUUID().toString(), comment);
        this.parentId = parentId;
    }
}
