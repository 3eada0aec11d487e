/*
 * Adapts the shared challenge item view model to local matches in the options list. It exposes
 * visibility, visual state and countdown text for the play-local control and fixes the status text
 * color. It ignores one navigation route and throws on the other.
 */
package com.telvolin.view.play.options;

import android.view.View;
import android.widget.TextView;

import com.telvolin.view.challenge.common.SharedChallengeItemViewModel;
import com.telvolin.view.challenge.common.vmodel.ChallengeVisualState;
import com.telvolin.widgets.UnboundedScrimView;

import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;

@EBean
@EBinder
@EViewModel
public class LocalMatchItemForOptionsViewModel extends SharedChallengeItemViewModel {

    public int getPlayLocalVisibility() {
        // Hidden once the item is unlocked, shown while it is still locked.
        return this.isUnlocked() ? View.GONE : View.VISIBLE;
    }

    public ChallengeVisualState getPlayLocalVisualState() {
        return getVisualState();
    }

    public String getPlayLocalText() {
        // Until the match is initiated, the text is the helper's countdown to its start time;
        // after that it is empty.
        if (!model.isInitiated()) {
            return challengesHelper.getCountdownTimeRemainingTo(model.getStarts());
        }
        return "";
    }

    /**
     * Returns nothing; passes the scrim view ahead of the item view, the order
     * adjustButtonPosition takes.
     */
    public void getPlayLocal(View view, UnboundedScrimView scrimView, View button, TextView shiftingText) {
        adjustButtonPosition(scrimView, view, button, shiftingText);
    }

    @Override
    public int getStatusTextColor() {
        return colorLightest;
    }

    @Override
    protected void navigateToPlayGameView() {
        //do nothing here, we are not allowed to do so
    }

    @Override
    protected void navigateToPlayingView() {
        throw new IllegalStateException("Not permitted from here");
    }

    @Override
    public int getHeaderTitleVisibility() {
        return position == 0 ? View.VISIBLE : View.GONE;
    }
}
