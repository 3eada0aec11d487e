/*
 * Lets an adapter read items, which may trigger paging, get the item count, and observe inserted
 * ranges, changed positions and removed positions.
 */
package com.telvolin.view.scorecard.add_balls.vmodel;

import androidx.lifecycle.LiveData;

import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;

public interface ArsenalBallProviderInterface {

    LiveData<LeaderboardPlayersProvider.Range> getRangeInsertData();

    LiveData<Integer> getItemChangedPosition();
    LiveData<Integer> getItemRemovedPosition();

    Object getItemAtAndAskForNextPageIfNeeded(int position, boolean needToLoadPage);

    int getItemCount();
}
