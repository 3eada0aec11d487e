/*
 * Holds state for the finished-league screen: the selected league, a header title derived from it,
 * and LiveData lists of item view models for the leaderboard and the per-series resume.
 * updateLeague sets the league, posts its resume rows and posts an event carrying team totals.
 * updateLeaderboards posts the leaderboard rows. initializeDependencies must run before
 * updateLeague or headerText is used, because it creates leagueSelected and the mapping.
 */
package com.telvolin.view.leagues.swedish_league.websocket.finished;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.event.LeagueFinishedDataReceived_;
import com.telvolin.model.league.LeagueLeaderboard_;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.LeaderBoardItemViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

public class LeagueFinishedViewModel extends ViewModel {

    String leaguesCurrentStandingsTitle;
    String leaguesHasFinishedTitle;

    LiveData<String> headerText;
    MutableLiveData<LeagueNew_> leagueSelected;
    MutableLiveData<List<LeaderBoardItemViewModel>> leaderboardsItems;

    MutableLiveData<List<LeagueDetailsItemViewModel>> leagueResumen;

    LeagueDetailsItemViewModel itemDetailsViewModel;
    LeaderBoardItemViewModel itemLeaderboard;

    public LiveData<String> getHeaderText() {
        return headerText;
    }

    public void initializeDependencies(){
        leagueSelected = new MutableLiveData<>();
        // The title is recomputed from each new leagueSelected value: finished false gives the
        // current-standings title, and true gives the has-finished title.
        headerText = Transformations.map(leagueSelected, (Function1<LeagueNew_, String>) this::getHeaderText);
    }

    public void updateLeaderboards(List<LeagueLeaderboard_> leaderBoards) {
        // postValue may be called from any thread. The value reaches observers later on the main
        // thread, and only the last of several quick posts is delivered.
        leaderboardsItems.postValue(new ItemViewModelList<LeaderBoardItemViewModel>(itemLeaderboard, leaderBoards));
    }

    public void updateLeague(LeagueNew_ leagues) {
        // setValue must be called on the main thread, so updateLeague must be as well.
        leagueSelected.setValue(leagues);
        leagueResumen.postValue(new ItemViewModelList<LeagueDetailsItemViewModel>(itemDetailsViewModel,leagues.getResume().getResults(leagues.getCurrentGame())));
        // Arguments follow the order the fragment reads: home and away score, then home and away
        // points. Each getter turns a null league into "0".
        LeagueFinishedDataReceived_.create(getTotalScoreTeam1Score(leagues),getTotalScoreTeam2Score(leagues),getTotalGameWonTeam1(leagues),getTotalGameWonTeam2(leagues)).postEvent();
    }

    public MutableLiveData<List<LeaderBoardItemViewModel>> getLeaderboardsItems() {
        return leaderboardsItems;
    }

    private String getHeaderText(LeagueNew_ league) {
        if (!league.getFinished()) {
            return leaguesCurrentStandingsTitle;
        }
        return leaguesHasFinishedTitle;
    }
    public String getTotalScoreTeam1Score(LeagueNew_ league){
        return String.valueOf(league == null ? 0 : league.getHomeTeam().getScore());
    }
    public String getTotalGameWonTeam1(LeagueNew_ league){
        return String.valueOf(league == null ? 0 : league.getHomeTeam().getPoints());
    }
    public String getTotalGameWonTeam2(LeagueNew_ league){
        return String.valueOf(league == null ? 0 : league.getAwayTeam().getPoints());
    }
    public String getTotalScoreTeam2Score(LeagueNew_ league){
        return String.valueOf(league == null ? 0 : league.getAwayTeam().getScore());
    }

    public MutableLiveData<List<LeagueDetailsItemViewModel>> getLeagueResumen() {
        return leagueResumen;
    }
}
