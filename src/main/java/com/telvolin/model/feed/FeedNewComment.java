/*
 * Holds one comment's text in a package-private field.
 */
package com.telvolin.model.feed;

public class FeedNewComment {


    String comment;
}
