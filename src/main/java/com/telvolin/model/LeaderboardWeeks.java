/*
 * Fields of one leaderboard entry, including a linked User_, which LeaderboardWeeks_ exposes and
 * serializes.
 */
package com.telvolin.model;

public class LeaderboardWeeks {

    int gameId;
    int score;
    String playerName;
    long modified;
    int position;
    User_ belongsTo;
    /**
     * Transient, so the Gson setup in LeaderboardWeeks_ skips it.
     */
    transient String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
