/*
 * Holds a notification's fields with package access so Notification_ can expose and serialize
 * them, and derives display names from the message text or the nested source user.
 */
package com.telvolin.model.notifications.old;

import com.telvolin.model.User_;
import com.telvolin.model.feed.FeedUser_;

public class Notification {
    NotificationsData_ data;
    boolean unread;
    int created;
    User_ sourceUser;
    FeedUser_ notificationUser;
    int modified;
    int id;
    int sourceUserId;
    String title;
    String message;
    String type;

    public int getFollowerId(){
        return this.sourceUserId;
    }

    public String getUserName(){
        // Example: type "follow" with message "Someone is now following you" gives "Someone". If
        // the phrase is missing, the whole message is returned.
        if(type.equals("follow")){
            return message.split(" is now following you")[0];
        }else {
            return "";
        }
    }

    public String getSourceUserName(){
        if(sourceUser != null){
            return sourceUser.getCompleteName();
        }else {
            return "";
        }
    }

}
