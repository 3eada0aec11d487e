/*
 * Holds a nearby challenge list item and adds title, remaining-time and player-count text to
 * SharedChallengeItemViewModel, leaving both navigation hooks empty.
 */
package com.telvolin.view.challenge.list;

import com.telvolin.view.challenge.common.SharedChallengeItemViewModel;

import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;

@EBean
@EViewModel
@EBinder
public class NearChallengeItemForListViewModel extends SharedChallengeItemViewModel {
    @Override
    protected void navigateToPlayGameView() {

    }

    protected void navigateToPlayingView() {

    }

    public String getTitleText() {

        return getTitle();
    }

    public String getTimeRemaining() {
        // Until the model reports initiated, the countdown targets startsAt. Afterwards the time
        // to expiresAt is shown with "left" removed.
        if (!model.isInitiated()) {
            return challengesHelper.getCountdownTimeRemainingTo(model.getStartsAt());
        } else {
            return challengesHelper.getTimeRemaining(model.getExpiresAt()).replace("left","");
        }

    }

    public String getPlayers() {

        // A null player list falls back to getPlayerCount; a list
        // of 3 players gives "3".
        return String.valueOf(model.getPlayers() != null ? model.getPlayers().size() : model.getTotalPlayersCount());
    }

}
