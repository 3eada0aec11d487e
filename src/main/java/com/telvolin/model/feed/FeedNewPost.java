/*
 * Holds post data: text, pin flag, image id, game ids, visibility bounds, and object and
 * parent-object references.
 */
package com.telvolin.model.feed;

import java.util.List;

public class FeedNewPost {


    /**
     * Pin post if set to true
     */
    boolean pinned;
    Long imageId;
    String parentObjectId;
    List<Long> games;
    Long visibleTo;
    String parentObjectType;
    String text;
    Long visibleFrom;
    String objectId;
    String objectType;

}
