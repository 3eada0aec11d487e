/*
 * Feed post row with a random UUID and a replaceable post; the UUID, not the post, decides
 * equality.
 */
package com.telvolin.view.feed.list.vmodel;

import com.telvolin.model.feed.Feed_;

public class FeedItemPost extends BaseFeedItemModel {

    Feed_ feed;

    public FeedItemPost(Feed_ feed) {
        super(java.util.UUID.randomUUID().toString());
        this.feed = feed;
    }

    public Feed_ getFeed() {
        return feed;
    }

    public void setFeed(Feed_ feed) {
        this.feed = feed;
    }

    public boolean isVideo() {
        return "youtube".equals(feed.getType());
    }

    /**
     * Returns -1 when no post is set, instead of reading its id.
     */
    public int getFeedId() {
        if (feed == null) return -1;
        return feed.getId();
    }

}
