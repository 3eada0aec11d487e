/*
 * Turns comments into row models, and each model gets a fresh random UUID, so the same comment
 * wrapped twice gives two unequal models.
 */
package com.telvolin.view.feed.list.adapter;

import com.telvolin.model.feed.FeedComment_;

import java.util.LinkedList;
import java.util.List;

public class ExtendedCommentItemViewModel extends BaseCommentItemModel {


    public ExtendedCommentItemViewModel(FeedComment_ comment) {
        super(java.util.UUID.randomUUID().toString(), comment);
    }

    /**
     * Keeps the input order with one model per comment; an empty input list gives an empty result.
     */
    public static List<ExtendedCommentItemViewModel> buildListFromFeedComment(List<FeedComment_> comments) {
        List<ExtendedCommentItemViewModel> modelArrayList = new LinkedList<>();
        for (FeedComment_ comment : comments) {
            modelArrayList.add(new ExtendedCommentItemViewModel(comment));
        }
        return modelArrayList;
    }

    public static ExtendedCommentItemViewModel buildFromFeedComment(FeedComment_ comment) {
        return new ExtendedCommentItemViewModel(comment);
    }
}
