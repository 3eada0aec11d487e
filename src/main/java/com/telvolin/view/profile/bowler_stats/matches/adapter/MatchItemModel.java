/*
 * Mutable holder for one match row in the bowler stats lists, filled through setters and read by
 * the view holders and by the fragment's navigation. Nothing is checked on set, so any field left
 * unset keeps the Java default: null, 0 or false. The fragment reads isUnlocked, id and
 * userPosition when a row is tapped.
 */
package com.telvolin.view.profile.bowler_stats.matches.adapter;

import com.telvolin.model.tournament.UserPosition;

public class MatchItemModel {

    private int id;
    private String imageUrl;
    private String challengeTitle;
    /**
     * Stored as an int, unlike the other text fields, which are strings. Its meaning comes from
     * the code that sets it.
     */
    private int headerTitle;
    private String timeRemaining;
    private String description;
    private String games;
    private boolean isUnlocked;
    private String players;
    private String userPositionText;
    /**
     * Null means no position. The fragment then opens the leaderboard with -1 as the position.
     */
    private UserPosition userPosition;
    private boolean showHeaderText;
    private boolean showLeaderboard;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public UserPosition getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(UserPosition userPosition) {
        this.userPosition = userPosition;
    }

    public String getChallengeTitle() {
        return challengeTitle;
    }

    public void setChallengeTitle(String challengeTitle) {
        this.challengeTitle = challengeTitle;
    }

    public int getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(int headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public String getUserPositionText() {
        return userPositionText;
    }

    public void setUserPositionText(String userPositionText) {
        this.userPositionText = userPositionText;
    }

    public String getGames() {
        return games;
    }

    public void setGames(String games) {
        this.games = games;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPlayers() {
        return players;
    }

    public void setPlayers(String players) {
        this.players = players;
    }

    /**
     * Checked before any navigation. The fragment throws when this is false.
     */
    public boolean isUnlocked() {
        return isUnlocked;
    }

    public void setUnlocked(boolean unlocked) {
        isUnlocked = unlocked;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean showHeaderText() {
        return showHeaderText;
    }

    public void setShowHeaderText(boolean showHeaderText) {
        this.showHeaderText = showHeaderText;
    }

    /**
     * This flag is separate from the view model's showLeaderboard(matchId), which is the check the
     * fragment's navigation actually uses.
     */
    public void setShowLeaderboard(boolean showLeaderboard) {
        this.showLeaderboard = showLeaderboard;
    }

    public boolean showLeaderboard() {
        return showLeaderboard;
    }

}
