/*
 * Holds the fields only; NotificationsData_ supplies accessors, JSON and Java serialization,
 * including nested Feed_ and ChallengePosition_.
 */
package com.telvolin.model.notifications.old;

import com.telvolin.model.challenge.ChallengePosition_;
import com.telvolin.model.feed.Feed_;

public class NotificationsData {
    String type;
    ChallengePosition_ myPosition;

    Feed_ feed;
    int follower;
    int likedBy;
    boolean following;
    String comment;
    int id;
    int commentedBy;
    int people;
}
