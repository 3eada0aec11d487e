/*
 * Holds a match's preview values already formatted for display: player names, image URI, texts, a
 * privacy flag and a lock state. The view model fills it once, and the UI state reads it through
 * the getters. All fields are final and are assigned straight from the constructor arguments, so
 * the players list is the one passed in.
 */
package com.telvolin.view.matches.preview.viewmodel.impl;

import android.net.Uri;

import com.telvolin.view.play.newer.common.BaseMatch;

import java.util.List;

public class MatchToCreate {
    /**
     * Display names with the current user first, as the view model builds them.
     */
    private final List<String> players;
    /**
     * Null when no photo is pending in ChallengesManager.
     */
    private final Uri imageUri;
    private final String title;
    private final String description;
    private final String titlePlayersInfo;
    /**
     * Game count as text, not a number.
     */
    private final String games;
    private final String formattedAttempts;
    /**
     * Days remaining, already in its plural form.
     */
    private final String timeRemaining;
    /**
     * Either a formatted day and month or the "today" text.
     */
    private final String startDate;
    private final boolean isAPrivateMatch;
    /**
     * Despite its name this holds a LockState, not a boolean, and is read through lockedMatch.
     */
    private final BaseMatch.LockState isLockedMatch;

    public MatchToCreate(List<String> players, Uri imageUri, String title,
                         String description, String titlePlayersInfo, String games,
                         String formattedAttempts, String timeRemaining, String startDate, boolean isAPrivateMatch,
                         BaseMatch.LockState isLockedMatch) {
        this.players = players;
        this.imageUri = imageUri;
        this.title = title;
        this.description = description;
        this.titlePlayersInfo = titlePlayersInfo;
        this.games = games;
        this.formattedAttempts = formattedAttempts;
        this.timeRemaining = timeRemaining;
        this.startDate = startDate;
        this.isAPrivateMatch = isAPrivateMatch;
        this.isLockedMatch = isLockedMatch;
    }

    public List<String> getPlayers() {
        return players;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTitlePlayersInfo() {
        return titlePlayersInfo;
    }

    public String getGames() {
        return games;
    }

    public String getFormattedAttempts() {
        return formattedAttempts;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isAPrivateMatch() {
        return isAPrivateMatch;
    }

    public BaseMatch.LockState lockedMatch() {
        return isLockedMatch;
    }
}
