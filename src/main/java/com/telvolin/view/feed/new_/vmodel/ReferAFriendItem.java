package com.telvolin.view.feed.new_.vmodel;

/**
 * Carries no data. FeedViewModel puts one into the first page when the user qualifies.
 */
public class ReferAFriendItem {
    // Only indicates that the refer a friend section should be displayed
}
