/*
 * Holds one feed post as loaded data and offers helpers that derive results from it. The helpers
 * edit the likes list in place by matching user ids, total and check game scores, convert the
 * games into a ScorecardSearchBlockResult_ and map the type string to a PostType.
 */
package com.telvolin.model.feed;

import com.telvolin.model.User_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.model.tournament.MatchTournamentEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Feed {

  int id;
  String type;
  String category;
  String text;
  FeedImage_ image;
  String imageId;
  String videoId;
  FeedUser_ postedBy;
  long visibleFrom;
  long visibleTo;
  boolean pinned;
  int created;
  int modified;
  List<FeedUser_> likes;
  List<FeedComment_> comments;
  List<FeedGame_> games;

  MatchTournamentEvent match;
  FeedBowlingCenter_ bowlingCenter;

  /**
   * Does a linear scan of likes by id; a null or empty list gives false.
   */
  public boolean userLikeThisFeed(int userId) {

    if ((this.likes==null) || (this.likes.size()==0)) return false;

    for (FeedUser_ user : this.likes) {

      if (user.getId()==userId) return true;

    }

    return false;

  }

  /**
   * Removes only the first like with a matching id. A user added twice by likePost therefore needs
   * two calls to disappear.
   */
  public void unlikePost(int userId) {

    if ((this.likes==null) || (this.likes.size()==0)) return;

    FeedUser_ userToRemove = null;

    for (FeedUser_ user : this.likes) {
      if (user.getId()==userId) {
        userToRemove=user; break;
      }
    }

    if (userToRemove!=null) {
      this.likes.remove(userToRemove);
    }

  }
  /**
   * Creates the list on first use and appends without checking whether the same user already liked
   * the post.
   */
  public void likePost(User_ user) {

    if (this.likes == null) this.likes = new LinkedList<>();

    FeedUser_ feedUser = new FeedUser_();

    feedUser.copy(user);

    this.likes.add(feedUser);

  }

  /**
   * Sums every game's score and gives 0 when games is null or empty; for example, 180, 210 and 150
   * give 540.
   */
  public int getTotalScore() {

    int totalScore = 0;

    if (this.games!=null) {
      for (FeedGame_ game : this.games) {
        totalScore += game.getScore();
      }
    }

    return totalScore;

  }

  /**
   * True as soon as any game scores exactly 300; null or empty games give false.
   */
  public boolean hasPerfectScore() {

    if (this.games != null && !this.games.isEmpty()) {
      for (FeedGame_ game : games) {
        if (game.getScore() == 300) return true;
      }
    }

    return false;

  }

  /**
   * Gives null when there are no games. Otherwise it copies the center uuid, the category as
   * folder name, and the poster's name and id, which stay unset when postedBy is null. It also
   * adds one ScorecardSearchGame_ per game in list order.
   */
  public ScorecardSearchBlockResult_ convertToScorecardSearchBlockResult() {

    ScorecardSearchBlockResult_ result = null;

    if (this.games!=null && this.games.size()>0) {

      result = new ScorecardSearchBlockResult_();

      result.setBowlingCenterUuid(bowlingCenter!=null?bowlingCenter.getUuid():null);
      result.setFolderName(category);

      if (postedBy!=null) {
        result.setPlayerName(postedBy.getFullName());
        result.setPlayerId(postedBy.getId());
      }

      List<ScorecardSearchGame_> scorecardGames = new ArrayList<>();

      for (FeedGame_ currentGame : this.games) {

        ScorecardSearchGame_ scorecardSearchGame = new ScorecardSearchGame_();

        scorecardSearchGame.setGame(currentGame.getGameNumber());
        scorecardSearchGame.setId(currentGame.getId());
        scorecardSearchGame.setScore(currentGame.getScore());

        scorecardGames.add(scorecardSearchGame);

      }

      result.setGames(scorecardGames);

    }

    return result;
  }

  public enum PostType {
    MATCH, GAME, VIDEO, DEFAULT
  }

  /**
   * type must not be null, since a switch on a null String throws NullPointerException. Both
   * "competition" and "training" map to GAME, and any unlisted value maps to DEFAULT.
   */
  public PostType getPostType() {
    switch (type) {
      case "match_attempt":
        return PostType.MATCH;
      case "competition":
      case "training":
        return PostType.GAME;
      case "youtube":
        return PostType.VIDEO;
      default:
        return PostType.DEFAULT;
    }
  }
}
