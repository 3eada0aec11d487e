/*
 * Payload record attached to a notification, holding JSON-mapped ids of acting users, a comment, a
 * feed item and a challenge position.
 */
package com.telvolin.model.notifications;

import com.ixrilix.declex.annotation.JsonModel;
import com.telvolin.model.challenge.ChallengePosition_;
import com.telvolin.model.feed.Feed_;

@JsonModel
public class NotificationsData {
    boolean following;
    Feed_ feed;
    int follower;
    int likedBy;
    String comment;
    int id;
    int commentedBy;
    String type;
    ChallengePosition_ myPosition;
    int people;
}
