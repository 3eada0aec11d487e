/*
 * Notification record mapped from JSON, with a helper that pulls the follower's name out of the
 * message of a "follow" notification.
 */
package com.telvolin.model.notifications;

import com.ixrilix.declex.annotation.JsonModel;
import com.telvolin.model.User_;
import com.telvolin.model.feed.FeedUser_;

@JsonModel
public class Notification {
    int created;
    NotificationsData_ data;
    boolean unread;
    User_ sourceUser;
    FeedUser_ notificationUser;
    int modified;
    int id;
    int sourceUserId;
    String title;
    String message;
    String type;

    public int getFollowerId() {
        return sourceUserId;
    }

    public String getUserName() {
        if(type.equals("follow")) {
            // For example, "runner42 is now following you" gives "runner42". If the phrase is
            // absent, the whole message is returned. type must be non-null here.
            return message.split(" is now following you")[0];
        } else {
            return "";
        }
    }
}
