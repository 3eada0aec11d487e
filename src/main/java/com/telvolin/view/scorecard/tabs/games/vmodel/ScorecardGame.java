/*
 * Holds one bowling game as the scorecard shows it: the throws, the running scores, pins and speed
 * lists, player and team data, tags, notes and the arsenal items used per frame. Most fields are
 * final and set once in the constructor. Tags, the expanded flag and notes can be changed, so the
 * list and the view model change them in place. The arsenal helpers all read arsenalUsed and take
 * the first entry of an item's list as that frame's ball. Equality and hashing use only the id.
 */
package com.telvolin.view.scorecard.tabs.games.vmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvolin.model.User_;
import com.telvolin.model.scorecard.ArsenalItem;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.tag.data.Tag;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ScorecardGame implements Serializable {

  final long id;
  final String bowlingCenterUuid;
  final int lane;
  final int scoreType;
  final long competitionId;
  final int game;
  final String playerName;
  final long playerId;
  final int playerHandicap;
  final String teamName;
  final int teamHandicap;
  final long startTime;
  final long endTime;
  final int adjustedFrames;
  /**
   * Gson reads this list from the JSON key "throws" or from "throws_".
   */
  @SerializedName(value = "throws", alternate = "throws_")
  final List<String> throws_;
  final List<BigDecimal> scores;
  final List<BigDecimal> pins;
  final List<BigDecimal> speed;
  final User_ belongsTo;
  final boolean claimedByCurrentUser;
  final int folderId;
  List<Tag> tags;
  /**
   * UI state that the constructor does not set, so it starts false.
   */
  boolean expanded;

  @Expose
  final List<ArsenalItem> arsenalUsed;

  public String notes;

  public ScorecardGame(long id, String bowlingCenterUuid, int lane, int scoreType, long competitionId, int game, String playerName, long playerId, int playerHandicap, String teamName, int teamHandicap, long startTime, long endTime, int adjustedFrames, List<String> throws_, List<BigDecimal> scores, List<BigDecimal> pins, List<BigDecimal> speed, User_ belongsTo, boolean claimedByCurrentUser, int folderId, List<Tag> tags, List<ArsenalItem> arsenalUsed, String notes) {
    this.id = id;
    this.bowlingCenterUuid = bowlingCenterUuid;
    this.lane = lane;
    this.scoreType = scoreType;
    this.competitionId = competitionId;
    this.game = game;
    this.playerName = playerName;
    this.playerId = playerId;
    this.playerHandicap = playerHandicap;
    this.teamName = teamName;
    this.teamHandicap = teamHandicap;
    this.startTime = startTime;
    this.endTime = endTime;
    this.adjustedFrames = adjustedFrames;
    this.throws_ = throws_;
    this.scores = scores;
    this.pins = pins;
    this.speed = speed;
    this.belongsTo = belongsTo;
    this.claimedByCurrentUser = claimedByCurrentUser;
    this.folderId = folderId;
    this.tags = tags;
    this.arsenalUsed = arsenalUsed;
    this.notes = notes;
  }

  /**
   * Takes the last running score as the game total; for example, scores [9, 18, 27] give 27. A
   * null or empty list gives 0, and intValue drops any fraction.
   */
  public int getTotalScore() {
    BigDecimal bigDecimal = new BigDecimal(0);
    if (scores != null && scores.size() > 0) {
      bigDecimal = scores.get(scores.size() - 1);
    }
    return bigDecimal.intValue();
  }

  public long getId() {
    return id;
  }

  public String getBowlingCenterUuid() {
    return bowlingCenterUuid;
  }

  public int getLane() {
    return lane;
  }

  public int getScoreType() {
    return scoreType;
  }

  public long getCompetitionId() {
    return competitionId;
  }

  public int getGame() {
    return game;
  }

  public String getPlayerName() {
    return playerName;
  }

  public long getPlayerId() {
    return playerId;
  }

  public int getPlayerHandicap() {
    return playerHandicap;
  }

  public String getTeamName() {
    return teamName;
  }

  public int getTeamHandicap() {
    return teamHandicap;
  }

  public long getStartTime() {
    return startTime;
  }

  public long getEndTime() {
    return endTime;
  }

  public int getAdjustedFrames() {
    return adjustedFrames;
  }

  public List<String> getThrows_() {
    return throws_;
  }

  public List<BigDecimal> getScores() {
    return scores;
  }

  public List<BigDecimal> getPins() {
    return pins;
  }

  public List<BigDecimal> getSpeed() {
    return speed;
  }

  public User_ getBelongsTo() {
    return belongsTo;
  }

  public boolean isClaimedByCurrentUser() {
    return claimedByCurrentUser;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public int getFolderId() {
    return folderId;
  }

  public void setTags(List<Tag> tags) {
    this.tags = tags;
  }

  public List<Tag> getTags() {
    return tags;
  }

  public List<ArsenalItem> getArsenalUsed() {
    return arsenalUsed;
  }

  /**
   * Empties the list in place; a null list stays null.
   */
  public void clearArsenal() {
    if (arsenalUsed != null && !arsenalUsed.isEmpty()) {
      this.arsenalUsed.clear();
    }
  }

  /**
   * Moves each arsenal item's frame down by one, so frame 1 becomes 0. The items are changed in
   * place, so calling this twice moves them down by two.
   */
  public void fixArsenalItems() {
    if (arsenalUsed != null && !arsenalUsed.isEmpty()) {
      for (ArsenalItem item : arsenalUsed) {
        item.setFrame(item.getFrame() - 1);
      }
    }
  }

  @NonNull
  public Map<Integer, Long> getArsenalPerFrame() {
    List<ArsenalItem> items = getArsenalUsed();
    Map<Integer, Long> ids = new HashMap<>();
    if (items != null) {
      for (ArsenalItem item : items) {
        if (item.getItems() != null && item.getItems().size() > 0) {
          ArsenalBall ball = (ArsenalBall) item.getItems().get(0);
          ids.put(item.getFrame(), ball.getId());
        }
      }
    }
    return ids;
  }

  @Nullable
  public Long getArsenalAt(int frame) {
    // Builds the whole map again on every call.
    return getArsenalPerFrame().get(frame);
  }

  @Nullable
  public Set<Integer> framesWithDiffArsenal(int frame) {
    Long currentBall = getArsenalAt(frame);
    if (currentBall == null) {
      return null;
    }
    return framesWithDiffArsenal(currentBall.longValue(), frame);
  }

  @Nullable
  private Set<Integer> framesWithDiffArsenal(long id, int frame) {
    Set<Integer> frames = new HashSet<>();
    List<ArsenalItem> items = getArsenalUsed();
    if (items != null) {
      for (ArsenalItem item : items) {
        if (item.getItems() != null && item.getItems().size() > 0) {
          if (item.getFrame() != frame) {
            ArsenalBall ball = (ArsenalBall) item.getItems().get(0);
            if (ball.getId() != id) {
              frames.add(item.getFrame());
            }
          }
        }
      }
    }
    if (frames.isEmpty()) {
      return null;
    }
    return frames;
  }

  @NonNull
  public Set<Integer> framesWithArsenal() {
    Set<Integer> frames = new HashSet<>();
    List<ArsenalItem> items = getArsenalUsed();
    if (items != null) {
      for (ArsenalItem item : items) {
        if (item.getItems() != null && item.getItems().size() > 0) {
          frames.add(item.getFrame());
        }
      }
    }
    return frames;
  }

  public boolean isManual() {
    // A game is manual when its score type is exactly 0xFF, which is 255.
    return scoreType == 0xFF;
  }

  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  @Override
  public boolean equals(Object o) {
    // Only the id is compared, so an edited copy still matches the original in lists and sets;
    // hashCode uses the same id to stay consistent with this.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ScorecardGame that = (ScorecardGame) o;
    return id == that.id;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id);
  }
}
