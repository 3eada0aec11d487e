/*
 * Adapts the shared challenge item view model to private matches in the options list. The
 * play-private getters reuse the shared play visibility and visual state, and getPlayPrivate
 * forwards its views to adjustButtonPosition. Both navigation routes throw IllegalStateException.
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
public class PrivatesMatchItemForOptionsViewModel extends SharedChallengeItemViewModel {


    /**
     * Returns nothing; the scrim view goes first and the item view second, the order
     * adjustButtonPosition takes.
     */
    public void getPlayPrivate(View view, UnboundedScrimView scrimView, View button, TextView shiftingText) {
        adjustButtonPosition(scrimView, view, button, shiftingText);
    }

    public int getPlayPrivateVisibility() {
        return getPlayVisibility();
    }

    public ChallengeVisualState getPlayPrivateVisualState() {
        return getVisualState();
    }

    @Override
    protected void navigateToPlayGameView() {
        throw new IllegalStateException("Not permitted from here");
    }

    @Override
    protected void navigateToPlayingView() {
        throw new IllegalStateException("Not permitted from here");
    }

    @Override
    public int getHeaderTitleVisibility() {
        // Only position 0 gets View.VISIBLE; every other position hides the title with View.GONE,
        // which also frees its layout space.
        return position == 0 ? View.VISIBLE : View.GONE;
    }
}
