/*
 * View model for one league board's details: the two teams' total scores, their signed difference
 * and a color for it. Four LiveData values are mapped from one leagueBoard source, and each
 * mapping reads the team names from leagueSelected. Call initializeDependencies first, since it
 * creates the source, and set a league before a board reaches an observer, because every mapper
 * reads leagueSelected.
 */
package com.telvolin.view.leagues.swedish_league.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.LeagueManager;
import com.telvolin.model.league.LeagueBoard_;
import com.telvolin.model.league.League_;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.ColorRes;

import kotlin.jvm.functions.Function1;

@EBean
public class SectionLeagueDetailsViewModel extends ViewModel {

    @Bean
    LeagueManager leagueManager;

    /**
     * Mapped outputs; they are computed only while observed and recomputed on each new board.
     */
    LiveData<String> detailsTeam1TotalScore;
    LiveData<String> detailsPointsDifference;
    LiveData<String> detailsTeam2TotalScore;
    LiveData<Integer> detailsDifferenceColor;
    /**
     * Single input that all four mapped values follow.
     */
    MutableLiveData<LeagueBoard_> leagueBoard;
    /**
     * Plain field, not LiveData; changing it does not recompute values already shown.
     */
    League_ leagueSelected;

    @ColorRes(R.color.colorRed)
    int colorRed;
    @ColorRes(R.color.colorMain)
    int colorMainGreen;
    @ColorRes(R.color.colorMiddle)
    int colorGray;

    /**
     * Each call creates a fresh source and fresh mappings, so observers of earlier instances stop
     * getting updates.
     */
    @AfterInject
    public void initializeDependencies() {
        this.leagueBoard = new MutableLiveData<>();
        this.detailsTeam1TotalScore = Transformations.map(this.leagueBoard, (Function1<LeagueBoard_, String>) this::getTeam1ScoreText);
        this.detailsPointsDifference = Transformations.map(this.leagueBoard, (Function1<LeagueBoard_, String>) this::getDetailPointsText);
        this.detailsTeam2TotalScore = Transformations.map(this.leagueBoard, (Function1<LeagueBoard_, String>) this::getTeam2ScoreText);
        this.detailsDifferenceColor = Transformations.map(this.leagueBoard, (Function1<LeagueBoard_, Integer>) this::getDetailPointsColor);
    }

    /**
     * A null league is ignored and the previous one stays.
     */
    public void setLeagueSelected(League_ leagueSelected) {
        if (leagueSelected == null)
            return;

        this.leagueSelected = leagueSelected;
    }

    /**
     * A null board is ignored, so observers keep the last values.
     */
    public void setLeagueBoardSelected(LeagueBoard_ leagueBoard) {
        if (leagueBoard == null)
            return;

        // setValue must run on the main thread and notifies active observers right away.
        this.leagueBoard.setValue(leagueBoard);
    }

    private String getTeam1ScoreText(LeagueBoard_ leagueBoard) {
        return String.valueOf(leagueBoard.getScoreForTeam(leagueSelected.getTeam1Name()));
    }

    private String getTeam2ScoreText(LeagueBoard_ leagueBoard) {
        return String.valueOf(leagueBoard.getScoreForTeam(leagueSelected.getTeam2Name()));
    }

    /**
     * Sign is added by hand: 5 and 3 give "+2", 3 and 5 give "-2", equal scores give "0".
     */
    private String getDetailPointsText(LeagueBoard_ leagueBoard) {
        int score1 = leagueBoard.getScoreForTeam(leagueSelected.getTeam1Name());
        int score2 = leagueBoard.getScoreForTeam(leagueSelected.getTeam2Name());

        return score1 > score2 ?
                "+" + (score1 - score2) :
                score1 < score2 ?
                        "-" + (score2 - score1) :
                        String.valueOf(score1 - score2);
    }

    /**
     * Same comparison as the text: team 1 ahead is green, behind is red, and a tie is gray.
     */
    private int getDetailPointsColor(LeagueBoard_ leagueBoard) {
        int score1 = leagueBoard.getScoreForTeam(leagueSelected.getTeam1Name());
        int score2 = leagueBoard.getScoreForTeam(leagueSelected.getTeam2Name());

        return score1 > score2 ?
                colorMainGreen :
                score1 < score2 ?
                        colorRed :
                        colorGray;
    }


    public LiveData<String> getDetailsTeam1TotalScore() {
        return detailsTeam1TotalScore;
    }

    public LiveData<String> getDetailsPointsDifference() {
        return detailsPointsDifference;
    }

    public LiveData<String> getDetailsTeam2TotalScore() {
        return detailsTeam2TotalScore;
    }

    public LiveData<Integer> getDetailsDifferenceColor() {
        return detailsDifferenceColor;
    }

    public MutableLiveData<LeagueBoard_> getLeagueBoard() { return this.leagueBoard; }
}
