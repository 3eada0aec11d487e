/*
 * Navigation from the live bowling center screen. It pushes the customize fragment onto the back
 * stack with slide animations, starts the scorecard activity with an intent built from live game
 * data, and opens the league screen for a league id.
 */
package com.telvolin.view.scoring.details;

import android.content.Intent;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.model.livescores.LiveScores_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.scorecard.loader.ScorecardLoaderActivity;

import java.math.BigDecimal;

public class LiveBowlingCenterNavigator extends BaseNavigator {

    /**
     * The four animations are enter, exit, pop-enter and pop-exit, so going back plays the reverse
     * slide.
     */
    public void goToCustomizeView(int tabToOpen, LiveScores_ liveScores) {
        Action.$LiveScoringCustomizeFragment()
                .setInformation(liveScores)
                .tabToOpen(tabToOpen)
                .addToBackStack()
                .transaction()
                .setCustomAnimations(
                        R.anim.move_right_in_activity,
                        R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity,
                        R.anim.move_right_out_activity);
    }

    public void goToScorecardDetailsView(ScorecardLoaderActivity.LiveGameData model) {
        Intent navigationIntent = ScorecardLoaderActivity.getNavigationIntent(activity, model);
        activity.startActivity(navigationIntent);
    }

    public void goToLeagueDetailsView(BigDecimal leagueId) {
        Action.$LeagueActivity()
                .leagueId(leagueId)
                .intent()
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
