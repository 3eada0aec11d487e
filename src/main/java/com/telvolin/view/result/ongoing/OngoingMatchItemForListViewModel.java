/*
 * Item view model for one ongoing match row, built on the shared challenge item model. It exposes
 * the title, the remaining time and the player count, and it loads the cover image through the
 * superclass. A row tap opens the leaderboard for the match, while both play-navigation methods
 * have empty bodies here.
 */
package com.telvolin.view.result.ongoing;

import android.widget.ImageView;

import com.telvolin.view.challenge.common.SharedChallengeItemViewModel;

import java.util.Date;

import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;

@EBean
@EBinder
@EViewModel
public class OngoingMatchItemForListViewModel extends SharedChallengeItemViewModel {

    public String getTitleText() {
        return getTitle();
    }

    public String getTimeRemaining() {
        // expiresAt is read as seconds and scaled to milliseconds for Date, so 90 becomes 90000.
        // Multiplying by the long literal 1000L keeps the product in long arithmetic.
        return challengesHelper.getTimeRemainingInSimpleFormat(new Date(model.getExpiresAt() * 1000L));
    }

    /**
     * Prefers the size of the players list and falls back to the stored player count when the list
     * is null.
     */
    public String getPlayers() {
        return model.getPlayers() != null ? String.valueOf(model.getPlayers().size()) : String.valueOf(model.getTotalPlayersCount());
    }

    /**
     * Has an empty body, so calling it on an ongoing match item has no effect.
     */
    protected void navigateToPlayingView() {
        //Do nothing
    }

    @Override
    protected void navigateToPlayGameView() {
        //Do nothing
    }

    public void navigateToLeaderboard() {
        // Passes the match id to the navigator, with null and the fixed value 3 handed on
        // unchanged.
        navigator.goToLeaderboardView(model.getId(), null, 3);
    }

    public void loadCoverImage(ImageView challengeCoverImage) {
        super.setMatchCoverImage(challengeCoverImage);
    }

}
