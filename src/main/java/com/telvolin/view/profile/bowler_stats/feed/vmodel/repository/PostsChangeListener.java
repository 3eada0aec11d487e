/*
 * Callbacks FeedPostsProvider uses to report resets, single-item changes and count changes.
 */
package com.telvolin.view.profile.bowler_stats.feed.vmodel.repository;

public interface PostsChangeListener {
    void onRestartHelper();
    void onItemChanged(int position);
    void onItemCountChanged();
}
