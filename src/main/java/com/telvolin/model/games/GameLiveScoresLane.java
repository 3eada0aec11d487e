/*
 * Holds one player's live line on a lane as an item for the playing list, and derives frame,
 * finish state, running score and identity from the raw throw and score lists. Frame logic treats
 * the throws list as two entries per frame, with up to 21 entries once the tenth frame is reached.
 * copy, equals and hashCode decide which fields count when comparing lane snapshots.
 */
package com.telvolin.model.games;

import com.google.gson.annotations.SerializedName;
import com.telvolin.model.league.League_;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.view.playing.main.adapter.PlayingItem;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class GameLiveScoresLane implements PlayingItem {
    String teamName;
    int game;
    String playerName;
    List<BigDecimal> scores;
    BigDecimal scoreCompletedGames;
    List<BigDecimal> pins;
    BigDecimal teamHcp;
    List<BigDecimal> speed;
    int playerNumber;
    long lastUpdated;
    boolean activePlayer;
    /**
     * The JSON key "received" fills updated, and "throws" fills _throws, since throws is a Java
     * keyword.
     */
    @SerializedName("received")
    int updated;
    @SerializedName("throws")
    List<String> _throws;
    int belongsTo;
    int lane;
    BigDecimal playerHcp;
    League_ league;

    public int getUniqueId() {
        // Packs game, lane and player into one int: game 2, lane 15, player 3 gives 201,503. The
        // value stays distinct only while playerNumber is below 100 and lane below 1,000, and
        // large game numbers overflow int.
        return game * 100_000 + lane * 100 + playerNumber;
    }

    public int getCurrentFrame() {
        if (_throws == null) {
            return 0;
        }
        if (isLastFrame()) {
            return 10;
        }
        // Two entries per frame, rounded down, so 7 throws give frame 3. Nineteen or more entries
        // are caught above as frame 10.
        return _throws.size() / 2;
    }

    public boolean isLastFrame() {
        // Nineteen entries means the first nine frames, at two entries each, are full and the
        // tenth has begun.
        return _throws != null && _throws.size() >= 19;
    }

    public boolean isFinished() {
        if (_throws == null) {
            return false;
        }
        // Fewer than 20 entries means the tenth frame still lacks its second ball.
        if (!(_throws.size() >= 20)) {
            return false;
        }
        // With 21 entries the bonus ball has been thrown, so the game is over.
        if (_throws.size() == 21){
            return true;
        }
        // With exactly 20 entries, a strike or spare in the tenth frame earns a third ball, so the
        // game is not finished yet. [18]="7" and [19]="2" fall through to true.
        if (_throws.get(18).equals("X")){
            return false;
        }
        if (_throws.get(19).equals("X")){
            return false;
        }
        if (_throws.get(19).equals("/")){
            return false;
        }
        return true;
    }

    public int getScoreCompletedGames() {
        // Null counts as 0, and any fraction is dropped by intValue.
        return scoreCompletedGames == null ? 0 : scoreCompletedGames.intValue();
    }

    /**
     * Copies lane data field by field, but not lastUpdated or league. The lists are shared by
     * reference, so a later change to one list shows in both objects.
     */
    public void copy(GameLiveScoresLane_ lane) {
        this.lane = lane.lane;
        this.game = lane.game;
        this.updated = lane.updated;
        this.playerName = lane.playerName;
        this.playerNumber = lane.playerNumber;
        this.playerHcp = lane.playerHcp;
        this.teamName = lane.teamName;
        this.teamHcp = lane.teamHcp;
        this.scoreCompletedGames = lane.scoreCompletedGames;
        this.activePlayer = lane.activePlayer;
        this._throws = lane._throws;
        this.pins = lane.pins;
        this.scores = lane.scores;
        this.speed = lane.speed;
        this.belongsTo = lane.belongsTo;
    }

    public boolean didScoreChange(LiveScoresLane_ newScore) {
        // Compares only list sizes, with null treated as empty. A changed value at the same size
        // is not detected, so 12 throws on both sides returns false.
        int newScoresCount = newScore == null || newScore.getScores() == null ? 0 : newScore.getScores().size();
        int newThrowsCount = newScore == null || newScore.getThrows() == null ? 0 : newScore.getThrows().size();
        int scoresCount = scores != null ? scores.size() : 0;
        int throwsCount = _throws != null ? _throws.size() : 0;

        return newScoresCount != scoresCount || newThrowsCount != throwsCount;
    }

    public String getIdAsString(){
        return "L" + lane + "P" + playerNumber + "N" + playerName;
    }

    public int getCurrentScore() {
        // Returns the last entry of scores as an int, or 0 when the list is null or empty.
        return scores == null || scores.size() == 0 ? 0 : scores.get(scores.size() - 1).intValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameLiveScoresLane)) return false;
        GameLiveScoresLane that = (GameLiveScoresLane) o;
        // getScoreCompletedGames makes a null total equal to zero. The lists use
        // BigDecimal.equals, which also compares scale, so 10 and 10.0 differ.
        return lane == that.lane &&
            game == that.game &&
            updated == that.updated &&
            lastUpdated == that.lastUpdated &&
            playerNumber == that.playerNumber &&
            activePlayer == that.activePlayer &&
            belongsTo == that.belongsTo &&
            Objects.equals(playerName, that.playerName) &&
            Objects.equals(playerHcp, that.playerHcp) &&
            Objects.equals(teamName, that.teamName) &&
            Objects.equals(teamHcp, that.teamHcp) &&
            Objects.equals(getScoreCompletedGames(), that.getScoreCompletedGames()) &&
            Objects.equals(_throws, that._throws) &&
            Objects.equals(pins, that.pins) &&
            Objects.equals(scores, that.scores) &&
            Objects.equals(speed, that.speed) &&
            Objects.equals(league, that.league);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, including the int form of
        // scoreCompletedGames, so equal objects hash alike.
        return Objects.hash(lane, game, updated, lastUpdated, playerName, playerNumber, playerHcp, teamName, teamHcp, getScoreCompletedGames(), activePlayer, _throws, pins, scores, speed, belongsTo, league);
    }

}
