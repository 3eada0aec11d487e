/*
 * Wraps reply comments as row models that also carry the id of the comment they belong to, and
 * each model gets a fresh random UUID.
 */
package com.telvolin.view.feed.list.adapter;

import com.telvolin.model.feed.FeedComment_;

import java.util.LinkedList;
import java.util.List;

public class ExtendedReplyItemViewModel extends BaseCommentItemModel {


    final int parentId;

    public ExtendedReplyItemViewModel(int parentId, FeedComment_ comment) {
        super(java.util.UUID.randomUUID().toString(), comment);
        this.parentId = parentId;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * Returns the base type so callers can mix these rows with other comment models; every reply
     * in the input gets the same parentId.
     */
    public static List<BaseCommentItemModel> getListFromExtendedReply(List<FeedComment_> comments, int parentId) {
        List<BaseCommentItemModel> modelList = new LinkedList<>();
        for (FeedComment_ comment : comments) {
            modelList.add(new ExtendedReplyItemViewModel(parentId, comment));
        }
        return modelList;
    }
}
