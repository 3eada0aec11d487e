/*
 * Holds one notification read from JSON by fromJson: the ids involved, a challenge position, a
 * feed entry, a type, a comment text, a following flag and a subscription status. Every field has
 * a getter, and all but status have a setter.
 */
package com.telvolin.model.notifications.new_;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvolin.model.challenge.ChallengePosition_;
import com.telvolin.model.feed.Feed_;

public class NotificationsData {

    /**
     * Read from "status" or from "state"; if neither key is present, Gson fills the object through
     * the implicit no-argument constructor, so the value stays other.
     */
    @Expose
    @SerializedName(alternate = {"state"}, value = "status")
    final SubscriptionStatus status = SubscriptionStatus.other;
    @Expose
    int id;
    @Expose
    int follower;
    @Expose
    int likedBy;
    @Expose
    int people;
    @Expose
    ChallengePosition_ myPosition;
    @Expose
    int commentedBy;
    @Expose
    Feed_ feed;
    @Expose
    String type;
    @Expose
    String comment;
    boolean following;

    public int getFollower() {
        return follower;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }

    public int getLikedBy() {
        return likedBy;
    }

    public void setLikedBy(int likedBy) {
        this.likedBy = likedBy;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public ChallengePosition_ getMyPosition() {
        return myPosition;
    }

    public void setMyPosition(ChallengePosition_ myPosition) {
        this.myPosition = myPosition;
    }

    public int getCommentedBy() {
        return commentedBy;
    }

    public void setCommentedBy(int commentedBy) {
        this.commentedBy = commentedBy;
    }

    public Feed_ getFeed() {
        return feed;
    }

    public void setFeed(Feed_ feed) {
        this.feed = feed;
    }

    public String getType() {
        return type;
    }

    public SubscriptionStatus getStatus() {
        return status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    /**
     * A new default Gson on each call; keys without a matching field are ignored.
     */
    public static NotificationsData fromJson(String json){
        Gson gson = new Gson();
        return gson.fromJson(json, NotificationsData.class);
    }

    /**
     * Gson matches constants by exact name, so incoming strings must take this form, such as
     * "in_grace_period".
     */
    public enum SubscriptionStatus {

        active,

        canceled,

        in_grace_period,

        on_hold,

        paused,

        expired,

        recovered,

        renewed,

        resumed,

        restored,

        other // otherwise
    }
}
