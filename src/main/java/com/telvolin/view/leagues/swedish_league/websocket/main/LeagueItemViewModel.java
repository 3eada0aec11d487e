/*
 * Binds one board to a list row: it fills two score views, one per team, with the frames, activity
 * flags and names of the first two home and first two away players, shows both team totals, and
 * colours a signed difference between them. Taps on either score view go to the navigator with
 * this item's position. model and position come from the ItemViewModel base, and setModels also
 * indexes the boards by list position in boardsById before passing the list on.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.telvolin.manager.UsersManager;
import com.telvolin.model.league.League;
import com.telvolin.model.league.LeagueBoardNew_;
import com.telvolin.model.league.LeaguePlayerNew_;
import com.telvolin.view.leagues.swedish_league.websocket.common.LeagueNavigator;
import com.telvolin.widgets.frame.old.CompactFramesView_;

import java.util.LinkedList;
import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class LeagueItemViewModel extends ItemViewModel<LeagueBoardNew_> {

    LeagueNavigator navigator;

    int colorMain;
    int colorRed;
    int colorGray;

    UsersManager usersManager;

    /**
     * Keyed by list index; each index of a new list is stored here before the base class receives
     * it.
     */
    final SparseArray<LeagueBoardNew_> boardsById = new SparseArray<>();

    @Override
    public void setModels(List<LeagueBoardNew_> models) {
        // models must not be null, since size() is called before the base class sees the list.
        for(int index = 0;index < models.size(); index++) {
            boardsById.put(index, models.get(index));
        }
        super.setModels(models);
    }

    public void getOpenDetails(final CompactFramesView_ team1ScoreView, final CompactFramesView_ team2ScoreView, final TextView pointsDifference, final TextView team1TotalScore, final TextView team2TotalScore, final View openDetails) {

        team1ScoreView.setPlayersTeam(League.TeamTypeEnum.Home) ;
        team2ScoreView.setPlayersTeam(League.TeamTypeEnum.Away);

        // Each side must have at least two players or get(1) throws; only the first two per side
        // are shown.
        LeaguePlayerNew_ homePlayer1 = model.getHomePlayers().get(0), awayPlayer1 = model.getAwayPlayers().get(0), homePlayer2 = model.getHomePlayers().get(1), awayPlayer2 = model.getAwayPlayers().get(1);

        team1ScoreView.setLeagueNumber(model.getCurrentGame());
        team2ScoreView.setLeagueNumber(model.getCurrentGame());

        team1ScoreView.setPlayersActive(homePlayer1.isActivePlayer(), homePlayer2.isActivePlayer());
        team2ScoreView.setPlayersActive(awayPlayer1.isActivePlayer(), awayPlayer2.isActivePlayer());

        // Null score, throw or pin lists become empty lists, so the frame view always receives six
        // non-null lists.
        team1ScoreView.setValues(
                homePlayer1.getScores() == null ? new LinkedList<>() : homePlayer1.getScores(),
                homePlayer1.getThrows() == null ? new LinkedList<>() : homePlayer1.getThrows(),
                homePlayer1.getPins() == null ? new LinkedList<>() : homePlayer1.getPins(),
                homePlayer2.getScores() == null ? new LinkedList<>() : homePlayer2.getScores(),
                homePlayer2.getThrows() == null ? new LinkedList<>() : homePlayer2.getThrows(),
                homePlayer2.getPins() == null ? new LinkedList<>() : homePlayer2.getPins()
        );

        team2ScoreView.setValues(
                awayPlayer1.getScores() == null ? new LinkedList<>() : awayPlayer1.getScores(),
                awayPlayer1.getThrows() == null ? new LinkedList<>() : awayPlayer1.getThrows(),
                awayPlayer1.getPins() == null ? new LinkedList<>() : awayPlayer1.getPins(),
                awayPlayer2.getScores() == null ? new LinkedList<>() : awayPlayer2.getScores(),
                awayPlayer2.getThrows() == null ? new LinkedList<>() : awayPlayer2.getThrows(),
                awayPlayer2.getPins() == null ? new LinkedList<>() : awayPlayer2.getPins()
        );

        team1ScoreView.setPlayersName(homePlayer1.getName(), homePlayer2.getName());
        team2ScoreView.setPlayersName(awayPlayer1.getName(), awayPlayer2.getName());

        int homeTeamScore = model.getScoreForHomeTeam();
        int awayTeamScore = model.getScoreForAwayTeam();

        team1TotalScore.setText(String.valueOf(homeTeamScore));
        team2TotalScore.setText(String.valueOf(awayTeamScore));

        // Example: home 7, away 3 shows "+4" in colorMain; home 3, away 7 shows "-4" in colorRed;
        // equal scores show "0" in colorGray.
        if (homeTeamScore > awayTeamScore) {
            pointsDifference.setText("+" + (homeTeamScore - awayTeamScore));
            pointsDifference.setTextColor(colorMain);
        } else if (homeTeamScore < awayTeamScore) {
            pointsDifference.setText("-" + (awayTeamScore - homeTeamScore));
            pointsDifference.setTextColor(colorRed);
        } else {
            pointsDifference.setText(String.valueOf(awayTeamScore - homeTeamScore));
            pointsDifference.setTextColor(colorGray);
        }

        // Both score views share one listener, which always passes openDetails and this item's
        // position rather than the tapped view.
        View.OnClickListener onClickListener = v -> goToDetails(openDetails, position);
        team1ScoreView.setOnClickNotifierCallback(onClickListener);
        team2ScoreView.setOnClickNotifierCallback(onClickListener);
    }

    public void goToDetails(View view, int position) {

        // Delegates directly to the navigator, which handles the transition to the details screen.
        navigator.openDetails(view, position);
    }
}
