/*
 * Plain holder for one game's id, score and game number.
 */
package com.telvolin.model.feed;

public class FeedGame {

  long id;
  int score;
  int gameNumber;

}
