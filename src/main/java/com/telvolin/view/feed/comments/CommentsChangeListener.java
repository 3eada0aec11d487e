/*
 * Callbacks that show a reply target and report changed, inserted or recounted comment items.
 */
package com.telvolin.view.feed.comments;

import com.telvolin.model.feed.FeedComment_;

public interface CommentsChangeListener {

    void onShowReplyForComment(FeedComment_ comment);
    void onItemChanged(int position);
    void onItemsCountChanged();
    void onItemInserted(int position);
}
