/*
 * Adapts the shared challenge item view model to matches in the options list. Status text is
 * always drawn in colorLightest, and both navigation routes throw IllegalStateException. getPlay
 * forwards its views to adjustButtonPosition, and the header title shows only at position 0.
 */
package com.telvolin.view.play.options;

import android.view.View;
import android.widget.TextView;

import com.telvolin.view.challenge.common.SharedChallengeItemViewModel;
import com.telvolin.widgets.UnboundedScrimView;

import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;

@EBean
@EBinder
@EViewModel
public class MatchItemForOptionsViewModel extends SharedChallengeItemViewModel {

    @Override
    public int getStatusTextColor() {
        return colorLightest;
    }

    @Override
    protected void navigateToPlayGameView() {
        throw new IllegalStateException("Not permitted from here");
    }

    @Override
    protected void navigateToPlayingView() {
        throw new IllegalStateException("Not permitted from here");
    }

    /**
     * Returns nothing; passes the scrim view ahead of the item view, the order
     * adjustButtonPosition takes.
     */
    public void getPlay(View view, UnboundedScrimView scrimView, View button, TextView shiftingText) {
        adjustButtonPosition(scrimView, view, button, shiftingText);
    }

    @Override
    public int getHeaderTitleVisibility() {
        return position == 0 ? View.VISIBLE : View.GONE;
    }
}
