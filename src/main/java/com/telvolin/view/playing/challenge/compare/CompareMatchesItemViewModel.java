/*
 * Item view model for one row of the comparison list: it binds the MatchGame_ model's two score
 * sets into a pair of FramesView_ widgets and labels each side with its game number.
 */
package com.telvolin.view.playing.challenge.compare;

import android.widget.TextView;

import com.telvolin.R;
import com.telvolin.model.matches.MatchGame_;
import com.telvolin.widgets.frame.old.FramesView_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.api.ItemViewModel;

@EViewModel
@EBinder
@EBean
public class CompareMatchesItemViewModel extends ItemViewModel<MatchGame_> {

    /**
     * Filled from resources by the subclass during binding.
     */
    @StringRes(R.string.game)
    String gameIndicatorText;

    /**
     * Both sides are set up the same way: collapsed, play-time indicator on, and the finished flag
     * plus frame scores, throws and pins taken from the model. Each label joins the resource text,
     * a space and the 1-based game number, so game index 2 shows 3. The other-user side holds
     * whichever player CompareMatchViewModel placed there by score.
     */
    public void getScoreDetailsContainer(FramesView_ otherUserStatus, FramesView_ myUserStatus, TextView otherUserGame, TextView myUserGame) {

        otherUserStatus.setExpanded(false);
        otherUserStatus.setTimeToPlayIndicatorEnabled(true);
        otherUserStatus.setIsFinishGame(model.getOtherUserScores().isFinished());
        otherUserStatus.setValues(model.getOtherUserScores().getScores(), model.getOtherUserScores().getThrows_(), model.getOtherUserScores().getPins(), null);
        otherUserGame.setText(gameIndicatorText + " " + model.getOtherUserGame());

        myUserStatus.setExpanded(false);
        myUserStatus.setTimeToPlayIndicatorEnabled(true);
        myUserStatus.setIsFinishGame(model.getCurrentUserScores().isFinished());
        myUserStatus.setValues(model.getCurrentUserScores().getScores(), model.getCurrentUserScores().getThrows_(), model.getCurrentUserScores().getPins(), null);
        myUserGame.setText(gameIndicatorText + " " + model.getCurrentUserGame());
    }

}
