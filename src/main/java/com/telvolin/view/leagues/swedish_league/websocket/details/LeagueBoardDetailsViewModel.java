/*
 * Holds the selected board as LiveData and derives four display values from it: the home score
 * text, the signed difference text, the away score text and a result color. setLeagueBoardSelected
 * also builds the four-player list for the item rows. initializeDependencies must run before
 * setLeagueBoardSelected, because it creates leagueBoard. playersItems, itemPlayersViewModel and
 * the three colors are supplied by LeagueBoardDetailsViewModel_.init_.
 */
package com.telvolin.view.leagues.swedish_league.websocket.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.LeagueManager;
import com.telvolin.model.league.LeagueBoardNew_;
import com.telvolin.model.league.LeaguePlayerNew_;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

public class LeagueBoardDetailsViewModel extends ViewModel {

    LeagueManager leagueManager;

    MutableLiveData<List<LeagueBoardItemViewModel>> playersItems;
    MutableLiveData<LeagueBoardNew_> leagueBoard;

    /**
     * colorRed, colorMainGreen and colorGray hold resolved color ints; they are 0 until
     * LeagueBoardDetailsViewModel_.init_ assigns them.
     */
    int colorRed;

    int colorMainGreen;

    int colorGray;

    LiveData<String> detailsTeam1TotalScore;

    LiveData<String> detailsPointsDifference;

    LiveData<String> detailsTeam2TotalScore;

    LiveData<Integer> detailsDifferenceColor;

    LeagueBoardItemViewModel itemPlayersViewModel;

    public void initializeDependencies() {
        // Each call creates a new leagueBoard and four new mapped LiveData. Observers bound to the
        // earlier instances then stop receiving updates, so the binding must read the getters
        // again after a re-init.
        leagueBoard = new MutableLiveData<>();
        detailsTeam1TotalScore = Transformations.map(leagueBoard, (Function1<LeagueBoardNew_, String>) this::getTeam1ScoreText);
        detailsPointsDifference = Transformations.map(leagueBoard, (Function1<LeagueBoardNew_, String>) this::getDetailPointsText);
        detailsTeam2TotalScore = Transformations.map(leagueBoard, (Function1<LeagueBoardNew_, String>) this::getTeam2ScoreText);
        detailsDifferenceColor = Transformations.map(leagueBoard, (Function1<LeagueBoardNew_, Integer>) this::getDetailPointsColor);
    }

    public void setLeagueBoardSelected(LeagueBoardNew_ leagueboard) {
        // A null board is ignored, and the previously shown board and player list stay in place.
        if(leagueboard == null) return;
        // setValue must be called on the main thread and updates the score views at once, while
        // the postValue below delivers the player list on a later main-thread pass.
        leagueBoard.setValue(leagueboard);
        // Home and away players alternate in the list
        List<LeaguePlayerNew_> leaguePlayers = new LinkedList<>();
        // Each side needs at least two players or get throws IndexOutOfBoundsException, and
        // players after index 1 are dropped. The order home0, away0, home1, away1 puts home
        // players at positions 0 and 2, which LeagueBoardItemViewModel relies on when it picks a
        // background.
        leaguePlayers.add(leagueboard.getHomePlayers().get(0));
        leaguePlayers.add(leagueboard.getAwayPlayers().get(0));
        leaguePlayers.add(leagueboard.getHomePlayers().get(1));
        leaguePlayers.add(leagueboard.getAwayPlayers().get(1));
        // itemPlayersViewModel must already be set by LeagueBoardDetailsViewModel_.bindTo, because
        // it is the item model paired with these four players.
        playersItems.postValue(new ItemViewModelList<LeagueBoardItemViewModel>(itemPlayersViewModel,leaguePlayers));
    }

    private String getTeam1ScoreText(LeagueBoardNew_ leagueboard) {
        return String.valueOf(leagueboard.getScoreForHomeTeam());

    }

    private String getTeam2ScoreText(LeagueBoardNew_ leagueboard) {
        return String.valueOf(leagueboard.getScoreForAwayTeam());

    }

    private String getDetailPointsText(LeagueBoardNew_ leagueboard) {
        int difference = leagueboard.getDifference();
        // Only positive values get a sign added: 5 becomes "+5", -3 stays "-3", and 0 stays "0".
        return difference > 0 ? "+" + difference : String.valueOf(difference);
    }

    private int getDetailPointsColor(LeagueBoardNew_ leagueboard) {
        int team1Score = leagueboard.getScoreForHomeTeam();
        int team2Score = leagueboard.getScoreForAwayTeam();
        // Compares the two scores directly: 120 against 98 gives colorMainGreen, 98 against 120
        // gives colorRed, and a tie gives colorGray.
        return team1Score > team2Score ? colorMainGreen : team1Score < team2Score ? colorRed : colorGray;
    }

    public MutableLiveData<List<LeagueBoardItemViewModel>> getPlayersItems() {
        return playersItems;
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

    public MutableLiveData<LeagueBoardNew_> getLeagueBoard() {
        return leagueBoard;
    }
}
