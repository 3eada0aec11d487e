/*
 * Holds one notification's values behind read-only getters; the fields are package-private, and
 * nothing in the class sets them.
 */
package com.telvolin.model.notifications.new_;

import com.telvolin.model.User_;
import com.telvolin.model.feed.FeedUser_;

/**
 * One notification of the bowler's list: who caused it, its type, texts and the data it points at.
 */
public class Notification {
    int created;
    NotificationsData data;
    boolean unread;
    User_ sourceUser;
    FeedUser_ notificationUser;
    int modified;
    int id;
    int sourceUserId;
    String title;
    String message;
    String type;

    public int getCreated() {
        return created;
    }

    public NotificationsData getData() {
        return data;
    }

    public boolean isUnread() {
        return unread;
    }

    public User_ getSourceUser() {
        return sourceUser;
    }

    public FeedUser_ getNotificationUser() {
        return notificationUser;
    }

    public int getModified() {
        return modified;
    }

    public int getId() {
        return id;
    }

    public int getSourceUserId() {
        return sourceUserId;
    }

    /**
     * Returns sourceUserId, the same value that getSourceUserId gives; the class holds no separate
     * follower id.
     */
    public int getFollowerId() {
        return sourceUserId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
