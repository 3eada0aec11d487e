/*
 * Holds one player's live state on a lane within a game: identity, handicaps, per-throw marks and
 * per-frame values. Helpers read the throw list to derive the current frame, whether it is the
 * last frame and whether the game is finished. copy pulls state from a LiveScoresLane_, and
 * didScoreChange compares list sizes against one.
 */
package com.telvolin.model.livescores;

import com.google.gson.annotations.SerializedName;
import com.telvolin.model.User_;
import com.telvolin.model.league.League_;

import java.math.BigDecimal;
import java.util.List;

public class LiveScoresLane {
  User_ belongsTo;
  League_ league;
  String playerName;
  String teamName;
  int game;
  int lane;
  boolean activePlayer;
  List<BigDecimal> pins;
  List<BigDecimal> scores;
  BigDecimal playerHcp;
  BigDecimal teamHcp;
  BigDecimal scoreCompletedGames;
  /**
   * Mapped to the JSON key "throws", which is a Java keyword; isFinished compares its entries with
   * "X" and "/".
   */
  @SerializedName("throws")
  List<String> _throws;
  List<BigDecimal> speed;
  int playerNumber;
  long lastUpdated;
  public int maxScore;

  long updated;

  public int getUniqueId() {
    // Packs three values into one int: game 2, lane 7, player 3 gives 200703. The result stays
    // distinct only while playerNumber is below 100 and lane is below 1000.
    return game * 100000 + (lane * 100) + playerNumber;
  }

  public int getCurrentFrame() {
    if (_throws == null) {
      return 0;
    }
    if (isLastFrame()) {
      return 10;
    }

    // Each frame takes two throw slots, so 7 throws gives frame 3.
    return _throws.size() / 2;
  }

  public boolean isLastFrame() {
    if (_throws != null && _throws.size() >= 19) {
      return true;
    }
    return false;
  }

  public boolean isFinished() {
    if (_throws == null) {
      return false;
    }
    if (_throws.size() < 20) {
      return false;
    } else if (_throws.size() == 21) {
      return true;
    }
    if (_throws.get(18).equals("X") || _throws.get(19).equals("X") || _throws.get(19).equals("/")) {
      return false;
    }
    return true;
  }

  public BigDecimal getScoreCompletedGames() {
    if (scoreCompletedGames == null) {
      // Null becomes zero, so callers can do arithmetic on the result directly.
      return new BigDecimal(0);
    }
    return scoreCompletedGames;
  }

  /**
   * Lists and references are assigned, so both objects share them. league, lastUpdated and
   * maxScore are left unchanged.
   */
  public void copy(LiveScoresLane_ other) {
    this.lane = other.lane;
    this.game = other.game;
    this.updated = other.updated;
    this.playerName = other.playerName;
    this.playerNumber = other.playerNumber;
    this.playerHcp = other.playerHcp;
    this.teamName = other.teamName;
    this.teamHcp = other.teamHcp;
    this.scoreCompletedGames = other.scoreCompletedGames;
    this.activePlayer = other.activePlayer;
    this._throws = other._throws;
    this.pins = other.pins;
    this.scores = other.scores;
    this.speed = other.speed;
    this.belongsTo = other.belongsTo;
  }

  public boolean didScoreChange(LiveScoresLane_ newScore) {
    // Only list sizes are compared, so a changed value with the same counts reads as unchanged. A
    // null newScore counts as two empty lists.
    int newScores = (newScore != null && newScore.getScores() != null ? newScore.getScores().size() : 0);
    int newThrows = (newScore != null && newScore.getThrows() != null ? newScore.getThrows().size() : 0);
    int currentScores = (scores != null ? scores.size() : 0);
    int currentThrows = (_throws != null ? _throws.size() : 0);
    if (newScores == currentScores && newThrows == currentThrows) {
      // no value update
      return false;
    }
    return true;
  }

  public String getIdAsString() {
    // Lane 4, player 2 and name "A" give "L4P2NA"; a null name appears as "null".
    return "L" + lane + "P" + playerNumber + "N" + playerName;
  }
}
