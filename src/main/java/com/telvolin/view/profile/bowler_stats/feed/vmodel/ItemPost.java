/*
 * Read and action contract for one feed post as shown in a list row: the raw post, creator and
 * match details, description, media ids and dimensions, scores and games, likes and comments, and
 * like or unlike actions. No implementation appears here, so how each value is derived is up to
 * the implementing class.
 */
package com.telvolin.view.profile.bowler_stats.feed.vmodel;

import com.telvolin.model.feed.FeedComment_;
import com.telvolin.model.feed.FeedGame_;
import com.telvolin.model.feed.FeedUser_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.widgets.SubscriptionType;

import java.util.List;

/**
 * Callers read display data and trigger likes only through these methods, so an implementation can
 * change its backing model without touching the row code.
 */
public interface ItemPost {

    Feed_ getPost();

    boolean currentUserFollowsThePost();

    boolean hasCommentsOrLikes();

    boolean isPostCreatedByCurrentUser();

    SubscriptionType getSubscriptionType();

    List<FeedUser_> getLikes();

    List<FeedComment_> getComments();

    boolean hasPostDescription();

    String postDescription();

    String getCreatorAvatarUrl();

    boolean isAmbassador();

    boolean isVideo();

    boolean isPinned();

    String playerName();

    String bowlingCenterName();

    int playerId();

    String getMatchTitle();

    String getMatchImageUrl();

    boolean isAMatchAttemptGame();

    String totalScore();

    boolean hasPerfectScore();

    String getVideoId();

    int getImageId();

    int getImageWidth();

    int getImageHeight();

    String getPostImageUrl();

    /**
     * Both like methods return nothing, so any result reaches the caller only through state the
     * implementation exposes afterwards.
     */
    void likePost();

    void unlikePost();

    int getCreated();

    List<FeedGame_> getGames();

    List<Integer> getGamesScores();

    int getId();
}
