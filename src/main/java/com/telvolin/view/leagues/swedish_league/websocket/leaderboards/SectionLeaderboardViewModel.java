/*
 * Holds the leaderboard list as LiveData of row view models. updateLeaderboards wraps raw entries
 * together with the shared itemLeaderboard in an ItemViewModelList and posts it. Both fields stay
 * null until the subclass runs init_.
 */
package com.telvolin.view.leagues.swedish_league.websocket.leaderboards;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.model.league.LeagueLeaderboard_;

import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

public class SectionLeaderboardViewModel extends ViewModel {


    MutableLiveData<List<LeaderBoardItemViewModel>> leaderboardsItems;
    LeaderBoardItemViewModel itemLeaderboard;

    public void updateLeaderboards(List<LeagueLeaderboard_> leaderBoards) {
        // postValue can be called from any thread and delivers on the main thread; if several
        // posts happen before delivery, observers see only the last one.
        leaderboardsItems.postValue(new ItemViewModelList<LeaderBoardItemViewModel>(itemLeaderboard,leaderBoards));
    }

    public MutableLiveData<List<LeaderBoardItemViewModel>> getLeaderboardsItems() {
        return leaderboardsItems;
    }
}
