/*
 * Wraps one Game_ row of the player list: it exposes the row's player name, stripes the row
 * background by list position and decides what a tap on the row does. On a tap, an expired game
 * runs the caller's expiry callback. A challenged game with more than five completed throws runs
 * the invalid-game callback unless the current user is an admin. Any other game gets the object
 * type stamped on it and goes to the confirm-player view.
 */
package com.telvolin.view.play.player;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.play.SelectGameNavigator;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.ColorRes;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.api.ItemViewModel;

@EViewModel
@EBean
public class PlayerItemViewModel extends ItemViewModel<Game_> {

    @ColorRes(R.color.pickPlayerGreenColor)
    int pickPlayerGreenColor;

    @ColorRes(R.color.pickPlayerGreen90Color)
    int pickPlayerGreen90Color;

    @Bean
    GamesManager gamesManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    SelectGameNavigator navigator;

    public String getPlayerName() {
        return model.getPlayerName();
    }

    void itemLaneContainerClicked(String objectType, BowlingCenter_ bowlingCenter, String gameFolder,
                                  SelectPlayerViewModel.ExpiredGamesAction showExpiredGameAlert,
                                  SelectPlayerViewModel.SelectingInvalidPlayer notifyGameInvalidWithMoreThan3Games) {
        // A non-positive expiry skips the isExpired check, and the early return keeps expired
        // games away from navigation.
        if (model.getExpires() > 0 && model.isExpired()) {
            showExpiredGameAlert.execute();
            return;
        }
        // Six completed throws in a challenged game set the flag, while five do not.
        boolean shouldShowNotifyGameInvalidWithMoreThan3Games = gamesManager.isChallengedGame() && model.getCompletedThrows() > 5;
        // Admins pass even when the flag is set; the same model is passed to the navigator after
        // setObjectType, so it carries the new object type.
        if (!shouldShowNotifyGameInvalidWithMoreThan3Games || authenticationManager.isCurrentUserAdmin()) {
            model.setObjectType(objectType);
            navigator.goToConfirmPlayerView(bowlingCenter, model);
        } else {
            notifyGameInvalidWithMoreThan3Games.execute();
        }
    }

    /**
     * Positions 0 and 2 get the full green and positions 1 and 3 get the 90 variant, so adjacent
     * rows alternate.
     */
    int itemPlayerContainerBackgroundColor() {
        return position % 2 == 0 ? pickPlayerGreenColor : pickPlayerGreen90Color;
    }

}
