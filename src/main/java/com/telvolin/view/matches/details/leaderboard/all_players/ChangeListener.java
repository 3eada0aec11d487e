/*
 * Callbacks for a changed item count and for updates to a range of positions.
 */
package com.telvolin.view.matches.details.leaderboard.all_players;

public interface ChangeListener {
    void onItemCountChanged();
    void onRangeChanged(int positionStart, int itemCount);
}
