/*
 * Item view model for one player row. detailsGameDetails fills the frame view with that player's
 * scores, throws and pins, sets the name and total score, expands the frame and chooses the row
 * background. model and position come from the ItemViewModel base class. The two background
 * drawables are loaded by LeagueBoardItemViewModel_.init_.
 */
package com.telvolin.view.leagues.swedish_league.websocket.details;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvolin.model.league.LeaguePlayerNew_;
import com.telvolin.widgets.frame.old.FramesView_;

import java.util.LinkedList;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class LeagueBoardItemViewModel extends ItemViewModel<LeaguePlayerNew_>{

    /**
     * backgroundNameScoreTeamHome and backgroundNameScoreTeamAway stay null until
     * LeagueBoardItemViewModel_ loads them from a context.
     */
    Drawable backgroundNameScoreTeamHome;

    Drawable backgroundNameScoreTeamAway;

    public void detailsGameDetails(FramesView_ detailsGameDetails, TextView detailsPlayerName, TextView detailsPlayerScore, ViewGroup nameAndScoreContainer) {
        detailsGameDetails.setTimeToPlayIndicatorEnabled(model.isActivePlayer());
        // Null score, throw or pin lists are replaced with empty lists, so setValues always
        // receives three non-null lists; the fourth argument is always null.
        detailsGameDetails.setValues(model.getScores() == null ? new LinkedList<>() : model.getScores(), model.getThrows() == null ? new LinkedList<>() : model.getThrows(), model.getPins() == null ? new LinkedList<>() : model.getPins(),null);
        detailsPlayerName.setText(model.getName());
        detailsPlayerScore.setText(String.valueOf(model.getScore()));
        detailsGameDetails.setExpanded(true);
        detailsGameDetails.invalidateOnClick();
        // Positions 0 and 2 get the home background, and every other position gets the away
        // background, which follows the home/away alternation built in
        // LeagueBoardDetailsViewModel.setLeagueBoardSelected.
        if (position == 0 || position == 2)
            nameAndScoreContainer.setBackground(backgroundNameScoreTeamHome);
        else
            nameAndScoreContainer.setBackground(backgroundNameScoreTeamAway);
    }


}
