/*
 * Exposes one invited player to the preview list. It gives the player's full name and a row
 * background color: the leaderBoardMe color for the signed-in user and the leaderBoardOtherPlayer
 * color for everyone else.
 */
package com.telvolin.view.matches.preview;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.model.User_;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.ColorRes;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.api.ItemViewModel;

@EBean
@EViewModel
public class MatchUserPreviewItemViewModel extends ItemViewModel<User_> {

    @Bean
    AuthenticationManager authenticationManager;

    @ColorRes(R.color.leaderBoardMe)
    int expandedBackgroundColor;
    @ColorRes(R.color.leaderBoardOtherPlayer)
    int leaderBoardOtherPlayer;

    /**
     * model is the User_ this row is bound to, inherited from ItemViewModel.
     */
    public String getPlayerNameText() {
        return model.getCompleteName();
    }

    public int getLeaderContainerBackgroundColor() {
        return authenticationManager.getUserId() == model.getId() ? expandedBackgroundColor : leaderBoardOtherPlayer;
    }

}
