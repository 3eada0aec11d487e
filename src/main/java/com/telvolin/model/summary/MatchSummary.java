/*
 * Holds one player's match summary as package-private fields filled by Gson, with getters for all
 * of them and setters only for attempts left, cover image and leaderboard visibility. The @Expose
 * marks matter only when Gson is built to exclude fields without them, and under that setting
 * showLeaderboard is never read from JSON.
 */
package com.telvolin.model.summary;

import com.google.gson.annotations.Expose;

import java.util.List;

public class MatchSummary {
    @Expose
    int id;
    @Expose
    String firstName;
    @Expose
    String lastName;
    @Expose
    String avatar;
    @Expose
    String country;
    @Expose
    String state;
    @Expose
    boolean hcp;
    @Expose
    int expires;
    @Expose
    boolean hasAttemptsLeft;
    @Expose
    String coverImageUrl;
    @Expose
    String division;
    
    


    /**
     * True for any instance whose constructor runs; setShowLeaderboard is the only method that
     * changes it.
     */
    boolean showLeaderboard = true;

    @Expose
    MatchSummaryAttempt lastAttempt;
    @Expose
    MatchSummaryAttempt bestAttempt;
    /**
     * attempts, lastAttempt and bestAttempt stay null when the JSON lacks them, and getAttempts
     * returns this same list, so callers share it.
     */
    @Expose
    List<MatchSummaryAttempt> attempts;


    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCoverImageUrl() { return coverImageUrl; }

    public boolean getHcp() { return hcp; }

    public boolean getHasAttemptsLeft() { return hasAttemptsLeft; }

    public int getExpires() {
        return expires;
    }

    public void setHasAttemptsLeft(boolean hasAttemptsLeft) {  this.hasAttemptsLeft = hasAttemptsLeft; }

    public void setCoverImageUrl(String coverImageUrl) {  this.coverImageUrl = coverImageUrl;  }

    public String getDivision() {
        return division;
    }

    public MatchSummaryAttempt getLastAttempt() {
        return lastAttempt;
    }

    public MatchSummaryAttempt getBestAttempt() {
        return bestAttempt;
    }

    public List<MatchSummaryAttempt> getAttempts() {
        return attempts;
    }

    public boolean showLeaderboard() {
        return showLeaderboard;
    }

    public void setShowLeaderboard(boolean showLeaderboard) {
        this.showLeaderboard = showLeaderboard;
    }

}
