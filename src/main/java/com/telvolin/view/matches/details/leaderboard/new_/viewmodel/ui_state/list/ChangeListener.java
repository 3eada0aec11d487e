/*
 * Callback for list size changes and for rows that need redrawing.
 */
package com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list;

public interface ChangeListener {

    void onItemCountChanged();

    void onRangeChanged(int pos, int inRangePlayerCount);
}
