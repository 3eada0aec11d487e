/*
 * Receives long presses on a feed comment, with its position and a sender flag.
 */
package com.telvolin.view.feed.comments;

import com.telvolin.model.feed.FeedComment_;

public interface CommentClickListener {
    void onCommentLongClick(FeedComment_ comment, int skippedPosition, boolean senderIsCurrentUser);
}
