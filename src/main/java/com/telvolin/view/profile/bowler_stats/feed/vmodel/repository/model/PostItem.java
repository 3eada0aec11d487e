/*
 * Adapts one Feed_ post, the viewing user and pre-resolved avatar and cover URLs to the ItemPost
 * view interface. Most getters read the wrapped post directly and turn missing parts into
 * defaults: empty lists for likes and comments, an empty description, zero image sizes, and null
 * or a fixed title for absent match data. likePost and unlikePost change the wrapped post in
 * place, so every later getter shows the change. Each instance gets a random UUID, so two wrappers
 * of the same post are not equal.
 */
package com.telvolin.view.profile.bowler_stats.feed.vmodel.repository.model;

import android.text.TextUtils;

import com.telvolin.model.User_;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.model.feed.FeedGame_;
import com.telvolin.model.feed.FeedUser_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.ItemPost;
import com.telvolin.widgets.SubscriptionType;

import java.util.LinkedList;
import java.util.List;

public class PostItem extends PostItemBaseModel implements ItemPost {

    /**
     * Held by reference, so like changes mutate this post object directly.
     */
    final Feed_ post;
    final User_ currentUser;
    /**
     * Resolved by the caller when the item is built; later changes to the avatar are not picked
     * up.
     */
    final String creatorAvatarUrl;
    final String postImageUrl;

    public PostItem(Feed_ post, User_ currentUser, String creatorAvatarUrl, String postImageUrl) {
        super(java.util.UUID.randomUUID().toString());
        this.post = post;
        this.currentUser = currentUser;
        this.creatorAvatarUrl = creatorAvatarUrl;
        this.postImageUrl = postImageUrl;
    }

    /**
     * Post id, used by FeedPostsProvider to find an item; it is separate from the UUID used by
     * equals.
     */
    @Override
    public int getId() {
        return post.getId();
    }

    @Override
    public String playerName() {
        return  post.getPostedBy().getFullName();
    }

    @Override
    public int playerId() {
        return post.getPostedBy().getId();
    }

    /**
     * Returns null when the post has no bowling center.
     */
    @Override
    public String bowlingCenterName() {
        if (post.getBowlingCenter() == null) {
            return null;
        }
        return post.getBowlingCenter().getName();
    }

    /**
     * Never null: missing text becomes "".
     */
    @Override
    public String postDescription() {
        if (post.getText() != null) {
            return post.getText();
        }
        return "";
    }

    /**
     * True only for non-null, non-empty text, so "" counts as no description.
     */
    @Override
    public boolean hasPostDescription() {
        return !TextUtils.isEmpty(post.getText());
    }

    @Override
    public boolean isPinned() {
        return post.isPinned();
    }

    /**
     * Uses the null-safe getters, so a post with null likes and null comments gives false.
     */
    @Override
    public boolean hasCommentsOrLikes() {
        return !getLikes().isEmpty() || !getComments().isEmpty();
    }

    @Override
    public int getCreated() {
        return post.getCreated();
    }

    @Override
    public List<FeedGame_> getGames() {
        return post.getGames();
    }

    /**
     * Returns null, not an empty list, when there are no games. Otherwise it gives one score per
     * game in order: games scoring 180 and 210 give [180, 210].
     */
    @Override
    public List<Integer> getGamesScores() {
        if (post.getGames() != null
                && !post.getGames().isEmpty()
        ) {
            List<Integer> list = new LinkedList<>();
            for (FeedGame_ game : post.getGames()) {
                list.add(game.getScore());
            }
            return list;
        }
        return null;
    }

    /**
     * The total as text, so 390 becomes "390".
     */
    @Override
    public String totalScore() {
        return String.valueOf(post.getTotalScore());
    }

    @Override
    public boolean hasPerfectScore() {
        return post.hasPerfectScore();
    }

    /**
     * Matches the same type string that FeedPostsProvider accepts for match attempts.
     */
    @Override
    public boolean isAMatchAttemptGame() {
        return "match_attempt".equals(post.getType());
    }

    @Override
    public String getCreatorAvatarUrl() {
        return creatorAvatarUrl;
    }

    @Override
    public String getPostImageUrl() {
        return postImageUrl;
    }

    /**
     * Returns null when there is no match.
     */
    @Override
    public String getMatchImageUrl() {
        if (post.getMatch() == null) {
            return null;
        }
        return post.getMatch().getFixedImageUrl();
    }

    /**
     * Falls back to the literal "match" when there is no match.
     */
    @Override
    public String getMatchTitle() {
        if (post.getMatch() == null) {
            return "match";
        }
        return post.getMatch().getTitle();
    }

    @Override
    public SubscriptionType getSubscriptionType() {
        return post.getPostedBy().getSubscriptionType();
    }

    @Override
    public boolean isAmbassador() {
        return post.getPostedBy().isAmbassador();
    }

    @Override
    public String getVideoId() {
        return post.getVideoId();
    }

    /**
     * Returns a new empty list when likes are missing, so callers can iterate; additions to that
     * list are not stored in the post.
     */
    @Override
    public List<FeedUser_> getLikes() {
        if (post.getLikes() == null) {
            return new LinkedList<>();
        }
        return post.getLikes();
    }

    @Override
    public List<FeedComment_> getComments() {
        if (post.getComments() == null) {
            return new LinkedList<>();
        }
        return post.getComments();
    }

    /**
     * True for the youtube type; the video id comes from getVideoId.
     */
    @Override
    public boolean isVideo() {
        return "youtube".equals(post.getType());
    }

    /**
     * Uses the same 0 default as FeedPostsProvider.getImageId.
     */
    @Override
    public int getImageId() {
        return post.getImage() != null ? post.getImage().getId() : 0;
    }

    /**
     * Width and height are both 0 when there is no image.
     */
    @Override
    public int getImageWidth() {
        return post.getImage() == null ? 0 : post.getImage().getWidth();
    }

    @Override
    public int getImageHeight() {
        return post.getImage() == null ? 0 : post.getImage().getHeight();
    }

    @Override
    public boolean currentUserFollowsThePost() {
        return post.userLikeThisFeed(currentUser.getUserIdentification());
    }

    /**
     * Unlike passes only the user id, while like passes the whole User_; both mutate the wrapped
     * post.
     */
    @Override
    public void unlikePost() {
        post.unlikePost(currentUser.getUserIdentification());
    }

    @Override
    public void likePost() {
        post.likePost(currentUser);
    }

    @Override
    public Feed_ getPost() {
        return post;
    }

    /**
     * False when the poster is missing; otherwise compares the poster's id with the current user's
     * identification.
     */
    @Override
    public boolean isPostCreatedByCurrentUser() {
        return post.getPostedBy() != null && post.getPostedBy().getId() == currentUser.getUserIdentification();
    }
}
