/*
 * Immutable list item holding one score value, read back through getScore.
 */
package com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item;

public class CutMark {

    final int score;

    public CutMark(final int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }
}
