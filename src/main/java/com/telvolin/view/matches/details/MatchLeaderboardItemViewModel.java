/*
 * Turns one ChallengePlayer_ into leaderboard-row display values: name, score and position text, a
 * highlight for the signed-in user, and cut-line indicators. The cut values come from outside
 * through the setters and are compared against the player's total score and position. A cut
 * position of zero or less hides both cut indicators.
 */
package com.telvolin.view.matches.details;

import android.view.View;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.model.challenge.ChallengePlayer_;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.ColorRes;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.api.ItemViewModel;

@EBean
@EViewModel
public class MatchLeaderboardItemViewModel extends ItemViewModel<ChallengePlayer_> {

    @Bean
    AuthenticationManager authenticationManager;

    @ColorRes(R.color.colorDarkest)
    int darkColor;

    @ColorRes(R.color.colorLighter)
    int lightColor;

    @ColorRes(R.color.colorGreenExtraLightForHighlight)
    int lightGreenColor;

    @ColorRes(R.color.delete_match)
    int redColor;

    @ColorRes(R.color.leaderBoardMe)
    int expandedBackgroundColor;

    @ColorRes(R.color.leaderBoardOtherPlayer)
    int leaderBoardOtherPlayer;

    /**
     * Both default to 0, so the cut indicators stay hidden until setCutPosition is given a
     * positive value.
     */
    int cutScore;
    int cutPosition;

    public String getPlayerNameText() {
        return model.completedName();
    }

    public String getScoreText() {
        return String.valueOf(model.getTotalScore());
    }

    public String getPositionText() {
        return String.valueOf(model.getPosition());
    }

    public int getLeaderContainerBackgroundColor() {
        // The row whose model id equals the signed-in user's id gets expandedBackgroundColor;
        // every other row gets leaderBoardOtherPlayer.
        return authenticationManager.getUserId() == model.getId() ? expandedBackgroundColor : leaderBoardOtherPlayer;
    }

    public int getRedCutIndicatorVisibility() {
        return cutPosition > 0 ? View.VISIBLE : View.GONE;
    }

    public int getRedCutIndicatorBackgroundColor() {
        // Red only when the player's total is below the cut score; equal or above gives darkColor.
        return model.getTotalScore() - cutScore < 0 ? redColor : darkColor;
    }

    public int getCutRedLineVisibility() {
        // The red line appears only on the row whose position equals the cut position, and only
        // when that position is positive.
        return cutPosition > 0 && cutPosition == model.getPosition() ? View.VISIBLE : View.GONE;
    }

    public int cutDiffTextColor() {
        return model.getTotalScore() - cutScore < 0 ? lightColor : lightGreenColor;
    }

    /**
     * Positive differences get an explicit plus sign: total 72 and cut 70 give "+2", 68 gives
     * "-2", and 70 gives "0".
     */
    public String getCutDiffText() {
        return model.getTotalScore() - cutScore > 0 ? "+" + (model.getTotalScore() - cutScore) : String.valueOf((model.getTotalScore() - cutScore));
    }

    public void setCutPosition(int cutPosition) {
        this.cutPosition = cutPosition;
    }

    public void setCutScore(int cutScore) {
        this.cutScore = cutScore;
    }

}
