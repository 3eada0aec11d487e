/*
 * Plain holder for one comment on a feed post, with its poster.
 */
package com.telvolin.model.feed;

public class FeedComment {

  int id;
  int replies;
  int created;
  int modified;
  String comment;
  FeedUser_ postedBy;

}
