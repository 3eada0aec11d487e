/*
 * View model for a live league header: team names, points, game label and score difference with
 * its color, plus the board and leaderboard lists. One leagueSelected source drives seven mapped
 * values, and liveLeagueData also sets the two list sources from the same league. An optional
 * leagueId makes updates for other leagues be dropped. initializeDependencies must run before
 * liveLeagueData, which must be called on the main thread because it uses setValue.
 */
package com.telvolin.view.leagues.swedish_league.common;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.LeagueManager;
import com.telvolin.model.league.LeagueBoardNew_;
import com.telvolin.model.league.LeagueLeaderboard_;
import com.telvolin.model.league.LeagueNew_;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.ColorRes;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.functions.Function1;

@EBean
public class SectionLeagueHeaderViewModel extends ViewModel {

    @Bean
    LeagueManager leagueManager;

    /**
     * Used only to read the game label string.
     */
    @RootContext
    Context context;

    LiveData<String> leagueTeam1Name;
    LiveData<String> leagueTeam2Name;
    LiveData<String> leagueScore1;
    LiveData<String> leagueScore2;
    LiveData<String> leagueScoresDifference;
    LiveData<String> leagueGame;
    /**
     * Single input for every mapped header value.
     */
    MutableLiveData<LeagueNew_> leagueSelected;
    LiveData<Integer> leagueScoresDifferenceColor;

    /**
     * Set beside leagueSelected, not derived from it, so both lists change only through
     * liveLeagueData.
     */
    MutableLiveData<List<LeagueBoardNew_>> leagueboards;
    MutableLiveData<List<LeagueLeaderboard_>> leaderboards;

    @ColorRes(R.color.colorRed)
    int colorRed;
    @ColorRes(R.color.colorMain)
    int colorMainGreen;

    /**
     * Null means updates from any league are accepted.
     */
    BigDecimal leagueId;

    /**
     * Set it before updates arrive; earlier updates pass unchecked.
     */
    public void setLeagueId(BigDecimal leagueId) {
        this.leagueId = leagueId;
    }

    @AfterInject
    public void initializeDependencies() {
        this.leagueSelected = new MutableLiveData<>();
        this.leagueboards = new MutableLiveData<>();
        this.leaderboards = new MutableLiveData<>();
        // String.valueOf turns a null name into the text "null" rather than failing.
        this.leagueTeam1Name = Transformations.map(this.leagueSelected, (Function1<LeagueNew_, String>) this::getLeagueTeam1NameText);
        this.leagueTeam2Name = Transformations.map(this.leagueSelected, (Function1<LeagueNew_, String>) this::getLeagueTeam2NameText);
        this.leagueScore1 = Transformations.map(this.leagueSelected, (Function1<LeagueNew_, String>) this::getLeagueScore1Text);
        this.leagueScore2 = Transformations.map(this.leagueSelected, (Function1<LeagueNew_, String>) this::getLeagueScore2Text);
        this.leagueScoresDifference = Transformations.map(this.leagueSelected, (Function1<LeagueNew_, String>) this::getLeagueScoresDifferenceText);
        this.leagueGame = Transformations.map(this.leagueSelected, (Function1<LeagueNew_, String>) this::getLeagueGameText);
        this.leagueScoresDifferenceColor = Transformations.map(this.leagueSelected, (Function1<LeagueNew_, Integer>) this::getDifferenceColor);
    }

    public void liveLeagueData(LeagueNew_ leagueSelected) {
        // compareTo ignores scale, so ids 7.0 and 7.00 count as the same league.
        if (leagueSelected == null || (this.leagueId != null && leagueSelected.getId().compareTo(this.leagueId) != 0))
            return;

        // The header source is set first, so header observers run before the board and leaderboard
        // ones.
        this.leagueSelected.setValue(leagueSelected);
        this.leagueboards.setValue(LeagueManager.getBoardsFromLeague(leagueSelected));
        this.leaderboards.setValue(leagueSelected.getLeaderBoard());
    }

    private String getLeagueTeam1NameText(LeagueNew_ leagueNew) {
        return String.valueOf(leagueNew.getHomeTeam().getName());
    }

    private String getLeagueTeam2NameText(LeagueNew_ leagueNew) {
        return String.valueOf(leagueNew.getAwayTeam().getName());
    }

    private String getLeagueScore1Text(LeagueNew_ leagueNew) {
        return String.valueOf(leagueNew.getHomeTeam().getPoints());
    }

    private String getLeagueScore2Text(LeagueNew_ leagueNew) {
        return String.valueOf(leagueNew.getAwayTeam().getPoints());
    }

    /**
     * Sums the board differences: 3, -5 and 4 give 2, shown as "+2"; -1 stays "-1" and zero is
     * "0".
     */
    private String getLeagueScoresDifferenceText(LeagueNew_ leagueNew) {
        int leagueScoresDifference = 0;
        for (LeagueBoardNew_ leagueBoardNew : LeagueManager.getBoardsFromLeague(leagueNew))
            leagueScoresDifference += leagueBoardNew.getDifference();

        return leagueScoresDifference > 0 ?
                "+" + leagueScoresDifference :
                String.valueOf(leagueScoresDifference);
    }

    /**
     * Uses the current series difference, not the board sum, so the text and color can disagree;
     * zero counts as green.
     */
    private int getDifferenceColor(LeagueNew_ leagueNew) {
        return leagueNew.getCurrentSerieScoresDifference() >= 0 ?
                colorMainGreen :
                colorRed;
    }

    /**
     * The label is joined straight to the game number with no separator added.
     */
    private String getLeagueGameText(LeagueNew_ leagueNew) {
        return this.context.getResources().getString(R.string.game) + leagueNew.getCurrentGame();
    }

    public LiveData<String> getLeagueTeam1Name() {
        return leagueTeam1Name;
    }

    public LiveData<String> getLeagueTeam2Name() {
        return leagueTeam2Name;
    }

    public LiveData<String> getLeagueScore1() {
        return leagueScore1;
    }

    public LiveData<String> getLeagueScore2() {
        return leagueScore2;
    }

    public LiveData<String> getLeagueScoresDifference() {
        return leagueScoresDifference;
    }

    public LiveData<String> getLeagueGame() {
        return leagueGame;
    }

    public MutableLiveData<LeagueNew_> getLeagueSelected() {
        return leagueSelected;
    }

    public LiveData<Integer> getLeagueScoresDifferenceColor() {
        return leagueScoresDifferenceColor;
    }

    public MutableLiveData<List<LeagueBoardNew_>> getLeagueboards() {
        return leagueboards;
    }

    public MutableLiveData<List<LeagueLeaderboard_>> getLeaderboards() {
        return leaderboards;
    }
}
