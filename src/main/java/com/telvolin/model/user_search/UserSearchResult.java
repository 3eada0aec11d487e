/*
 * Plain base data for one user match; UserSearchResult_ adds accessors plus JSON and Java
 * serialization over these package-private fields.
 */
package com.telvolin.model.user_search;

import java.math.BigDecimal;

public class UserSearchResult {

    public enum FriendshipEnum{
        friends,not_friends,request_sent,pending
    }

    BigDecimal id;

    String name;

    String thumbnail;

    String country;

    boolean following;

    FriendshipEnum friendship;

    BigDecimal mutual;

}
