/*
 * Holds one notification row: public final fields from the server record, a mutable translated
 * text, and injected callbacks. Through those callbacks the row reads follow and match state and
 * starts follow or match actions. getTypeOfNotification normalises the raw type, and getUserName
 * uses that result to cut the sender's name out of the message. Follow and unfollow pass the
 * source user id with that parsed name, while match state, accept and decline key on the id of the
 * attached data.
 */
package com.telvolin.view.feed.notifications.adapter.item;

import androidx.lifecycle.LiveData;

import com.telvolin.model.User_;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.feed.FeedUser_;
import com.telvolin.model.notifications.new_.NotificationsData;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;

public class NotificationData {
    public final int id;
    public final String title;
    public final String message;
    public final String type;
    public final int sourceUserId;
    public final boolean unread;
    public final User_ sourceUser;
    public final NotificationsData data;
    public final int created;
    public final String createdFormatted;
    public final int modified;
    public final FeedUser_ notificationUser;
    public final String avatarUrl;

    /**
     * Starts as an empty string rather than null and is filled in later through
     * setNotificationTranslated.
     */
    private String notificationTranslated = "";

    /**
     * Both are dereferenced directly by getFriendshipState and getMatchState, and nothing is
     * cached, so each query asks them again.
     */
    private final Friendship friendship;
    private final MatchState matchState;

    /**
     * The constructor does not check these; each must be non-null before its matching action
     * method is called.
     */
    private final FollowListener followListener;
    private final UnfollowListener unfollowListener;
    private final MatchAcceptListener matchAcceptListener;
    private final MatchDeclineListener matchDeclineListener;

    public NotificationData(int id, String title,
                            String message, String type,
                            int sourceUserId,
                            boolean unread,
                            User_ sourceUser,
                            NotificationsData data,
                            int created,
                            String createdFormatted,
                            int modified,
                            FeedUser_ notificationUser,
                            String avatarUrl,
                            Friendship friendship,
                            MatchState matchState,
                            FollowListener followListener,
                            UnfollowListener unfollowListener,
                            MatchAcceptListener matchAcceptListener,
                            MatchDeclineListener matchDeclineListener) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.type = type;
        this.sourceUserId = sourceUserId;
        this.unread = unread;
        this.sourceUser = sourceUser;
        this.data = data;
        this.created = created;
        this.createdFormatted = createdFormatted;
        this.modified = modified;
        this.notificationUser = notificationUser;
        this.avatarUrl = avatarUrl;

        this.friendship = friendship;
        this.matchState = matchState;

        this.followListener = followListener;
        this.unfollowListener = unfollowListener;

        this.matchAcceptListener = matchAcceptListener;
        this.matchDeclineListener = matchDeclineListener;
    }

    /**
     * Returns the text before the type's fixed phrase, matched case-sensitively against
     * getMessageFromServer. If the phrase is absent, split returns the whole message as its only
     * element, so the name is the full message. Types without a phrase, such as subscription,
     * return an empty string.
     */
    public String getUserName() {
        final String[] array;
        switch (getTypeOfNotification()) {
            case "liked":
                // For example, "Ann and Bo like your post" has no " likes your post" and splits
                // into one element. The retry with " like your post" then returns "Ann and Bo".
                array = getMessageFromServer().split(" likes your post");
                return array.length == 1
                        ? getMessageFromServer().split(" like your post")[0]
                        : array[0];
            case "follow":
                return getMessageFromServer().split(" is now following you")[0];
            case "private_match":
                return getMessageFromServer().split(" Has invited you to a private match")[0];
            case "comment":
                return getMessageFromServer().split(" Has commented on your post")[0];
            case "comment_reply":
                return getMessageFromServer().split(" Has replied to your comment")[0];
            case "support":
                return getMessageFromServer().split(" Has sent you a new message")[0];
            default:
                return "";
        }
    }

    /**
     * For "feed_post" it reads data.getType(): "feedHighFive" becomes "liked", "feedComment"
     * becomes "comment", and anything else keeps "feed_post". That branch needs data and its type
     * to be non-null, and a null raw type throws from the switch.
     */
    public String getTypeOfNotification() {
        switch (type) {
            case "feed_comment":
                return "comment";
            case "feed_high_five":
                return "liked";
            case "feed_post":
                return data.getType().equals("feedHighFive")
                        ? "liked"
                        : data.getType().equals("feedComment")
                        ? "comment"
                        : type;
            // These labels fall through to default and return the raw value unchanged.
            case "subscription":
            case "private_match":
            case "support":
            case "follow":
            default:
                return type;
        }
    }

    /**
     * Capitalises every " has " word, leaving names alone ("chase" stays). This lets the
     * case-sensitive " Has ..." phrases in getUserName match.
     */
    public String getMessageFromServer() {
        return message.replace(" has ", " Has ");
    }

    public String getCreationTime() {
        return createdFormatted;
    }

    public void setNotificationTranslated(String notificationTranslated_) {
        notificationTranslated = notificationTranslated_;
    }

    public String getNotificationTranslated() {
        return notificationTranslated;
    }

    public FollowVisualState getFriendshipState() {
        return friendship.getState(sourceUserId);
    }

    /**
     * Uses the attached data's id as the match id, the same key that accept and decline pass on.
     */
    public ChallengePosition.StatusEnum getMatchState() {
        return matchState.getMatchState(data.getId());
    }

    public LiveData<Object> follow() {
        // The name comes from getUserName, so it is the whole message when the expected phrase is
        // missing.
        return followListener.follow(sourceUserId, getUserName());
    }

    public LiveData<Object> unfollow() {
        return unfollowListener.unfollow(sourceUserId, getUserName());
    }

    public LiveData<Object> acceptChallengeInvitation() {
        return matchAcceptListener.acceptMatch(data.getId());
    }

    public LiveData<Object> declineChallengeInvitation() {
        return matchDeclineListener.declineMatch(data.getId());
    }

    public NotificationsData getData() {
        return data;
    }


    public interface Friendship {
        FollowVisualState getState(int sourceUserId);
    }

    public interface MatchState {
        ChallengePosition.StatusEnum getMatchState(int matchId);
    }

    public interface FollowListener {
        LiveData<Object> follow(int sourceUserId, String userName);
    }

    public interface UnfollowListener {
        LiveData<Object> unfollow(int sourceUserId, String userName);
    }

    public interface MatchAcceptListener {
        LiveData<Object> acceptMatch(int matchId);
    }

    public interface MatchDeclineListener {
        LiveData<Object> declineMatch(int matchId);
    }
}
