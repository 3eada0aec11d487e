/*
 * Defines the callbacks that feed list items raise for user actions. These cover opening a post,
 * its image, comments or score details, liking and unliking, banner links, full-screen video and
 * the post options menu. PostsAdapter hands one implementation to each view holder that takes a
 * listener.
 */
package com.telvolin.view.feed.new_.list.adapter;

import android.view.View;

import com.telvolin.view.feed.new_.vmodel.repository.model.Post;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public interface FeedOptionsListener {
    enum MENU_TYPE {
        FULL,
        ONLY_REPORT,
        REPORT_COMMENT
    }
    void openScoreDetails(Post post);
    void onNavigateToImageDetails(long postId, View view);
    void onNavigateToPostDetails(long postId);
    void onFullScreenClicked(String youtubeUrl, long postId, float currentVideoTime, PlayerConstants.PlayerState previousState);
    void onUnlikePost(PostItem postItem);
    void onLikePost(PostItem postItem);
    void onBannerDeepLink(String linkUrl);
    void onPostOptionClicked(Post post, MENU_TYPE menuType);
    void onNavigateToComments(long postItemId);
}
