/*
 * Holds one scorecard game's fields, with Gson annotations on some of them, plus helpers that read
 * the total score, match a live lane by game and lane, and judge from the throws list whether play
 * has started or finished.
 */
package com.telvolin.model.scorecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvolin.model.User_;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.view.tag.data.Tag;

import java.math.BigDecimal;
import java.util.List;

public class ScorecardResult {
    
    int adjustedFrames;
    @Expose
    List<ArsenalItem> arsenalUsed;
    User_ belongsTo;
    String bowlingCenterUuid;
    boolean claimedByCurrentUser;
    long competitionId;
    long endTime;
    int folderId;
    int game;
    long id;
    int lane;
    String notes;
    List<BigDecimal> pins;
    int playerHandicap;
    long playerId;
    String playerName;
    int scoreType;
    List<BigDecimal> scores;
    List<BigDecimal> speed;
    long startTime;
    @Expose
    List<Tag> tags;
    int teamHandicap;
    String teamName;
    /**
     * The JSON key is throws, which cannot be a Java field name because it is a keyword.
     */
    @SerializedName("throws")
    List<String> throws_;

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getNotes() {
        return notes;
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

    public void setArsenalUsed(List<ArsenalItem> arsenalUsed) {
        this.arsenalUsed = arsenalUsed;
    }

    /**
     * The total is the last entry of scores truncated to int: scores [9, 29, 48.5] gives 48, and
     * null or empty gives 0.
     */
    public int getTotalScore() {
        BigDecimal decimal = new BigDecimal(0);
        if (scores != null && scores.size() > 0) {
            decimal = scores.get(scores.size() - 1);
        }
        return decimal.intValue();
    }

    public boolean isClaimedByCurrentUser() {
        return claimedByCurrentUser;
    }

    public void setClaimedByCurrentUser(boolean claimedByCurrentUser) {
        this.claimedByCurrentUser = claimedByCurrentUser;
    }

    public int getFolderId() {
        return folderId;
    }

    /**
     * An overload, not an override of Object.equals, so hash-based collections and Object-typed
     * calls never use it; it matches when game and lane are both equal and throws
     * NullPointerException for a null argument.
     */
    public boolean equals(LiveScoresLane_ liveScoresLane) {
        return (game == liveScoresLane.getGame() && lane == liveScoresLane.getLane());
    }

    public boolean isStarted() {
        if (throws_ != null && throws_.size() > 0) return true;
        return false;
    }

    /**
     * Exactly 21 throws is finished. With 20 or more, an X at index 18, or an X or / at index 19,
     * returns false; otherwise it returns true, e.g. 20 throws ending 7 and 2. Fewer than 20 is
     * never finished.
     */
    public boolean isFinished() {
        if (throws_ == null) return false;
        if (throws_.size() >= 20) {
            if (throws_.size() == 21) return true;
            if (throws_.get(18).equals("X")||
                    throws_.get(19).equals("X")||throws_.get(19).equals("/")) return false;
            return true;
        }
        return false;
    }
}
