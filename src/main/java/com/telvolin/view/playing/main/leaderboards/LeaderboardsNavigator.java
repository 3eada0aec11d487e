/*
 * Starts screens reached from the leaderboards, using the activity field inherited from
 * BaseNavigator, which must be set before either method is called.
 */
package com.telvolin.view.playing.main.leaderboards;

import android.content.Intent;

import com.telvolin.model.User_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.playing.challenge.compare.CompareMatchActivity_;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;

public class LeaderboardsNavigator extends BaseNavigator {


    /**
     * The user id travels as the int extra "profileId".
     */
    public void goToUserProfileView(int userId) {
        Intent intent = new Intent(activity, BowlerStatsActivity.class);
        intent.putExtra("profileId", userId);
        activity.startActivity(intent);
    }

    /**
     * The user object is handed to the compare screen through its intent builder.
     */
    public void goToCompareMatch(User_ user) {
        CompareMatchActivity_.intent(activity).userToCompare(user).start();
    }

}
