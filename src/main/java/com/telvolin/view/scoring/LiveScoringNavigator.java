/*
 * Opens the screens reached from the live scoring lists: a bowling center's live view, a match
 * spectator view, a series scorecard and a bowler's stats. The first two describe their target
 * through Action chains. The last two build an Intent and start it from the inherited activity
 * field, so they can run only after that field has been filled.
 */
package com.telvolin.view.scoring;

import android.content.Intent;

import com.ixrilix.declex.Action;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;
import com.telvolin.view.scorecard.ScorecardDetailsActivity;
import com.telvolin.view.scoring.details.live.LiveScoringViewModel;

/**
 * Screen transitions from the live scoring lists. LiveScoringNavigator_ overrides the Action-based
 * methods with equivalent step-by-step calls.
 */
public class LiveScoringNavigator extends BaseNavigator {

    public void goToLiveBowlingCenterView(BowlingCenter_ bowlingCenter, LiveScoringViewModel.ServerMode serverMode, boolean hasLiveScoringEnable) {
        // Passes false as the first setInformation argument along with the center, then the chosen
        // server mode and the live scoring flag, and puts the fragment on the back stack.
        Action.$LiveBowlingCenterFragment()
                .setInformation(false, bowlingCenter)
                .modeSelected(serverMode)
                .hasLiveScoringEnabled(hasLiveScoringEnable)
                .addToBackStack();
    }

    public void goToSpectatorView(int matchId, String title) {
        Action.$GameSpectatorActivity().matchId(matchId).matchName(title);
    }

    /**
     * Needs activity set.
     */
    public void goToSeriesView(ScorecardSearchBlockResult_ blockResult) {
        Intent intent = ScorecardDetailsActivity.getScorecardDetailsIntent(activity, blockResult, null, false, false, 0);
        activity.startActivity(intent);
    }

    /**
     * Needs activity set; the id goes into the "profileId" extra as an int.
     */
    public void goToUserProfileView(int userId) {
        Intent intent = new Intent(activity, BowlerStatsActivity.class);
        intent.putExtra("profileId", userId);
        activity.startActivity(intent);
    }
}
