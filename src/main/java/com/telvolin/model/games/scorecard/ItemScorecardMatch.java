/*
 * Scorecard for a match, extending the base with id, title, cover image, position, expiry, game
 * count, game ids and a leaderboard flag. Its init fills the base date strings and then a
 * formatted time that the challenges helper builds from expiresAt. The overridden getters return
 * the same values the base ones would.
 */
package com.telvolin.model.games.scorecard;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.telvolin.helper.ChallengesHelper;

import java.util.List;
import java.util.Locale;

@SuppressWarnings("unused")
public class ItemScorecardMatch extends ItemScorecard {

    @Expose
    int id;
    @Expose
    String title;
    @Expose
    String coverImageUrl;
    @Expose
    int position;
    @Expose
    long expiresAt;
    /**
     * Number of games in the match as sent in the JSON; kept apart from gameIds.
     */
    @Expose
    int games;

    /**
     * Set only by the locale init; stays null after ItemGame.init() without arguments.
     */
    String formattedCreationTime;

    @Expose
    List<Long> gameIds;
    
    /**
     * The class has an implicit no-argument constructor, so Gson runs this initialiser and a
     * missing JSON key leaves the flag true.
     */
    @Expose
    boolean showLeaderboard = true;

    public void init(Locale locale, final ChallengesHelper challengesHelper) {
        super.init(locale);
        // expiresAt is narrowed to int, keeping only its low 32 bits, before the helper formats
        // it.
        formattedCreationTime = challengesHelper.getFormattedTime((int) expiresAt);
    }

    @Override
    public long getPlayedAt() {
        return playedAt * 1000L;
    }

    @Override
    public String getDayOfWeek() {
        return dayOfWeek;
    }

    @Override
    public String getDayNumber() {
        return dayNumber;
    }

    @Override
    public String getMonthAndYear() {
        return monthAndYear;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public int getPosition() {
        return position;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public String getFormattedCreationTime() {
        return formattedCreationTime;
    }

    @Override
    public int getTotalScore() {
        return totalScore;
    }

    @Override
    public int getAverageScore() {
        return Math.round(averageScore);
    }

    public List<Long> getGameIds() {
        return gameIds;
    }

    public boolean showLeaderboard() {
        return showLeaderboard;
    }

    public void setShowLeaderboard(boolean showLeaderboard) {
        this.showLeaderboard = showLeaderboard;
    }

    public static ItemScorecardMatch fromJson(String json) {
        return new GsonBuilder().create().fromJson(json, ItemScorecardMatch.class);
    }

}
