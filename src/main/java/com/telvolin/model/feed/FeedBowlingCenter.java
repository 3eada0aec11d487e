/*
 * Plain holder for a bowling center's uuid and name.
 */
package com.telvolin.model.feed;

public class FeedBowlingCenter {

  String uuid;
  String name;

}
