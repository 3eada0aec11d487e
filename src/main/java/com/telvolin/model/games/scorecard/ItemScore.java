/*
 * Immutable record of one bowled game as read from JSON: its number, lane, start and end times,
 * handicap, server id and score. Because it is Serializable, it can travel inside the games-block
 * scorecard that ItemGame writes to a parcel.
 */
package com.telvolin.model.games.scorecard;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ItemScore implements Serializable {
    @Expose
    final int game;
    @Expose
    final int lane;
    @Expose
    final long endTime;
    @Expose
    final long startTime;
    @Expose
    final int handicap;
    // Copied as the game id when a block is converted to the search result model.
    @Expose
    final long gameId;
    // ItemScorecardGame.setGames sums this into the block total and average, and
    // getScoresAsIntegerList copies it out.
    @Expose
    final int score;

    public ItemScore(int game, int lane, long endTime, long startTime, int handicap, long gameId, int score) {
        this.game = game;
        this.lane = lane;
        this.endTime = endTime;
        this.startTime = startTime;
        this.handicap = handicap;
        this.gameId = gameId;
        this.score = score;
    }

    public int getGame() {
        return game;
    }

    public int getLane() {
        return lane;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getHandicap() {
        return handicap;
    }

    public long getGameId() {
        return gameId;
    }

    public int getScore() {
        return score;
    }

    @Override
    public String toString() {
        return "ItemScore{" +
                "game=" + game +
                ", lane=" + lane +
                ", endTime=" + endTime +
                ", startTime=" + startTime +
                ", handicap=" + handicap +
                ", gameId=" + gameId +
                ", score=" + score +
                '}';
    }
}
