/*
 * List-item view model for a challenge. It reuses the shared challenge item behaviour and sends
 * play navigation through the activity-scoped MainViewModel.
 */
package com.telvolin.view.challenge.list;

import com.telvolin.view.challenge.common.SharedChallengeItemViewModel;
import com.telvolin.view.main.MainViewModel;

import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EBean
@EBinder
@EViewModel
public class ChallengeItemForListViewModel extends SharedChallengeItemViewModel {

    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;

    /**
     * Delegates to the activity-wide view model, so the screen change is made by the host
     * activity's navigation.
     */
    protected void navigateToPlayingView() {
        mainViewModel.navigateToPlayGames();
    }

    /**
     * Overrides the shared hook with no action, so a play-game request from a list item does
     * nothing.
     */
    @Override
    protected void navigateToPlayGameView() {
    }
}
