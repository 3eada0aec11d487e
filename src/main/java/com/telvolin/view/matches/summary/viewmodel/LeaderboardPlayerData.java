/*
 * Holds one immutable leaderboard row for display. Position, score and the cut difference are
 * formatted with the default-locale NumberFormat on every getter call. Ids, hcp and the flag
 * resource id are returned raw.
 */
package com.telvolin.view.matches.summary.viewmodel;

import java.text.NumberFormat;

public class LeaderboardPlayerData {
    /**
     * Boxed so it can be absent, in which case getDiffWithCut returns null.
     */
    private final Integer diffWithCut;
    private final int playerId;
    private final String playerName;
    private final int position;
    private final String country;
    private final int countryResId;
    private final int score;
    private final String avatarUrl;
    private final int hcp;
    private final boolean hasRemainingAttempts;

    public LeaderboardPlayerData(
        Integer diffWithCut,
        int playerId,
        String playerName,
        int position,
        String country,
        int countryResId,
        int score,
        String avatarUrl,
        int hcp,
        boolean hasRemainingAttempts
    ) {
        this.diffWithCut = diffWithCut;
        this.playerId = playerId;
        this.playerName = playerName;
        this.position = position;
        this.country = country;
        this.countryResId = countryResId;
        this.score = score;
        this.avatarUrl = avatarUrl;
        this.hcp = hcp;
        this.hasRemainingAttempts = hasRemainingAttempts;
    }

    /**
     * Produces signed text: null gives null, 0 gives "0", 1234 gives "+1,234" in an English
     * locale, and -5 gives "-5" with the formatter's own minus sign.
     */
    public String getDiffWithCut() {
        if (diffWithCut == null) {
            return null;
        }
        if (diffWithCut == 0) {
            return "0";
        }
        if (diffWithCut > 0) {
            return "+" + NumberFormat.getInstance().format(diffWithCut);
        }

        return NumberFormat.getInstance().format(diffWithCut);
    }

    public int getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    /**
     * Uses locale grouping, so 1500 gives "1,500" in English, while other locales use their own
     * separators.
     */
    public String getPosition() {
        return NumberFormat.getInstance().format(position);
    }

    public String getCountry() {
        return country;
    }

    public int getCountryResId() {
        return countryResId;
    }

    public String getScore() {
        return NumberFormat.getInstance().format(score);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getHcp() {
        return hcp;
    }

    public boolean hasRemainingAttempts() {
        return hasRemainingAttempts;
    }
}
