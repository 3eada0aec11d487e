/*
 * Immutable model for one row comparing a statistic between the current user and another user. It
 * holds an int title and description, each user's value as display text and as a percent, and a
 * type that tells STATS rows from TEXT rows.
 */
package com.telvolin.view.profile.compare.new_.vmodel;

public class CompareProfileData {
    public final StatsType type;
    public final int title;
    public final int description;
    public final String currentUserStatValue;
    public final String otherUserStatValue;
    public final int currentUserStatAsPercent;
    public final int otherUserStatAsPercent;

    public CompareProfileData(int title, int description, String currentUserStatValue, String otherUserStatValue, int currentUserStatAsPercent, int otherUserStatAsPercent, StatsType type) {
        this.title = title;
        this.description = description;
        this.currentUserStatValue = currentUserStatValue;
        this.otherUserStatValue = otherUserStatValue;
        this.currentUserStatAsPercent = currentUserStatAsPercent;
        this.otherUserStatAsPercent = otherUserStatAsPercent;
        this.type = type;
    }

    /**
     * Treats 300 as the full mark, uses float math and truncates toward zero. For example, 150
     * gives 50, 299 gives 99, and any input above 300 gives more than 100.
     */
    public static int calculatePercent(int averageValue) {
        return ((int) (averageValue / 300.0f * 100.0f));
    }

    public enum StatsType {
        STATS, TEXT
    }
}
