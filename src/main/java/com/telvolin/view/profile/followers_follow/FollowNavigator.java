/*
 * Navigation actions for the follow screens: opening the follow list for a user and option,
 * starting BowlerStatsActivity with the player id under "profileId", and showing match details
 * through BaseNavigator.Utils.
 */
package com.telvolin.view.profile.followers_follow;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrilix.declex.Action;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;

public class FollowNavigator extends BaseNavigator {

    public void showFollow(int followOption, int userId) {
        Action.$FollowListFragment().setInformation(followOption, userId);
    }

    public void goToUserProfileView(int playerId) {
        Intent intent = new Intent(activity, BowlerStatsActivity.class);
        intent.putExtra("profileId", playerId);
        activity.startActivity(intent);
    }

    public void goToMatchPrivateDetailsView(int matchId) {
        // Requires activity to be an AppCompatActivity so its support fragment manager can be
        // reached.
        BaseNavigator.Utils.showMatchDetailsFragment(((AppCompatActivity)(activity)).getSupportFragmentManager(), matchId, false, true, false);
    }

}
