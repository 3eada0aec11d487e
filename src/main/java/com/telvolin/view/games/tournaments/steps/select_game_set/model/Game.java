/*
 * Serializable record of one game: the id, start and end times and score are fixed at
 * construction, while the manual flag can still be changed through setManual.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set.model;

import java.io.Serializable;

public class Game implements Serializable {
    final long id;
    final long start;
    final long end;
    final int score;
    boolean isManual;

    /**
     * Leaves isManual at false, the Java default for an unset boolean field.
     */
    public Game(long id, long start, long end, int score) {
        this.id = id;
        this.start = start;
        this.end = end;
        this.score = score;
    }

    public Game(long id, long start, long end, int score, boolean isManual) {
        this.id = id;
        this.start = start;
        this.end = end;
        this.score = score;
        this.isManual = isManual;
    }

    public long getId() {
        return id;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public int getScore() {
        return score;
    }

    public void setManual(boolean manual) {
        isManual = manual;
    }

    public boolean isManual() {
        return isManual;
    }
}
