/*
 * Wraps a comment in a list-row model whose identity is a string UUID: equality and hash code use
 * only that string, so setComment can swap the wrapped comment without changing which row the
 * model matches.
 */
package com.telvolin.view.feed.list.adapter;

import com.telvolin.model.feed.FeedComment_;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BaseCommentItemModel {


    final String UUID;
    FeedComment_ comment;

    public BaseCommentItemModel(String UUID, FeedComment_ comment) {
        this.UUID = UUID;
        this.comment = comment;
    }

    public String getUUID() {
        return UUID;
    }

    public FeedComment_ getComment() {
        return comment;
    }

    public void setComment(FeedComment_ comment) {
        this.comment = comment;
    }

    /**
     * Sorts in place, oldest first: created values are scaled by 1000 into milliseconds, so
     * created values 10 and 5 become 10000 and 5000 and the comment created at 5 comes first.
     */
    public static void orderByDate(List<FeedComment_> comments) {
        Collections.sort(comments, (c1, c2) -> new Date(c1.getCreated() * 1000L).compareTo(new Date(c2.getCreated() * 1000L)));
    }

    @Override
    public boolean equals(Object v) {
        if (v instanceof BaseCommentItemModel) {
            return ((BaseCommentItemModel) v).getUUID().equals(getUUID());
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (UUID != null) {
            return UUID.hashCode();
        }
        return 0;
    }
}
