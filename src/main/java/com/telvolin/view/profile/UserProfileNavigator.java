/*
 * Routes profile-screen navigation to other screens. Most methods start an activity through a
 * declarative Action builder with fixed extras. goToHandicapView swaps a fragment into the host
 * activity instead, and goToSeriesView hands off to the main navigator. The inherited activity and
 * context fields must be set before any method runs.
 */
package com.telvolin.view.profile;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.main.MainNavigator_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.profile.handicap.HandicapDetailsFragment;

public class UserProfileNavigator extends BaseNavigator {

    public void goToSettingsView() {
        Action.$SetupProfileActivity().selectedTab(0).animateLangOption(false);
    }

    public void goToFollowView(int followOption, int userId) {
        Action.$FollowActivity().followOption(followOption).userId(userId);
    }

    public void goToHandicapView(int currentUserRemainingGames, int currentUserPoints, int points, int average) {

        // Casting requires the host to be an AppCompatActivity; any other Activity throws
        // ClassCastException here.
        FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
        HandicapDetailsFragment handicapDetailsFragment = HandicapDetailsFragment.newInstance(currentUserRemainingGames, points, average);
        // addToBackStack lets the back button return to the fragment previously in R.id.container.
        fragmentManager.beginTransaction().addToBackStack(null).replace(R.id.container, handicapDetailsFragment).commit();

    }

    public void goToSeriesView(ScorecardSearchBlockResult_ blockResult) {
        MainNavigator_.getInstance_(context).goToSeriesView(blockResult, false);
    }

    public void goToImageView(Integer id) {
        Action.$ImageActivity().userId(id).feedId(null);
    }

    public void gotToMainView() {
        // NEW_TASK combined with CLEAR_TASK leaves the main activity as the only one in a fresh
        // task, and finish() also closes this screen.
        Action.$MainActivity().intent().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }
}
