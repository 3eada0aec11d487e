/*
 * Holds one selectable set of a player's games: scores, ids, time span and flags, plus a total
 * computed once at construction; only isSelected can change afterwards.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model;

import java.util.List;

public class GameSet {

    public final List<Integer> scores;
    public final List<Long> ids;
    public final String playerName;
    public final long startDate;
    public final long endDate;
    public final int totalScore;
    public final boolean isCenterFromAsia;
    public final boolean isManual;

    public boolean isSelected;

    public GameSet(List<Integer> scores, List<Long> ids, String playerName, long startDate, long endDate, boolean isCenterFromAsia, boolean isManual) {
        this.scores = scores;
        this.ids = ids;
        this.playerName = playerName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isCenterFromAsia = isCenterFromAsia;
        this.isManual = isManual;

        // Summed once here, so totalScore does not follow later changes to the scores list; e.g.
        // scores [180, 200, 150] give 530. Each element is unboxed, so scores must be non-null and
        // hold no null.
        int sum = 0;
        for (int value : scores) {
            sum += value;
        }
        totalScore = sum;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
