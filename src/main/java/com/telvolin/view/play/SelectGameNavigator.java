/*
 * Moves the user through the play flow: choosing a bowling center, a lane and players, confirming,
 * creating a match, and finally starting a game activity. Each step is issued through declex
 * Action calls that set a fragment's inputs. Most steps also add the fragment to the back stack
 * with the same slide-in and slide-out animation set. The two game-starting methods first clear
 * the whole fragment back stack and reopen the options fragment with "matchesList", so the setup
 * screens are gone when the game starts. The game-starting and settings methods use the activity
 * inherited from BaseNavigator.
 */
package com.telvolin.view.play;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ixrilix.declex.Action;
import com.ixrilix.declex.annotation.Event;
import com.telvolin.R;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.matches.MatchType;

import org.androidannotations.annotations.EBean;

@EBean
public class SelectGameNavigator extends BaseNavigator {

    @Event
    static class ShowNoLiveGameFeatureEnabled {
    }

    @Event
    static class ShowNoBowlingCentersNearby {
        Location bowlingCenterLocation;
        Location currentLocation;
    }

    //region Navigation
    public void showNoBowlingCentersView(Location bowlingCenterLocation, Location currentLocation) {
        Action.$ShowNoBowlingCentersNearby(bowlingCenterLocation, currentLocation);
    }

    /**
     * Differs from goToSelectLaneView only by skipping addToBackStack, so no back-stack entry is
     * added for the lane screen.
     */
    public void goToSelectLaneViewWithoutAddToBackStack(BowlingCenter_ selectedBowlingCenter_, String gameFolder, boolean isUserInTheCenter) {
        Action.$SelectLaneFragment()
                .setInformation(selectedBowlingCenter_, gameFolder, isUserInTheCenter)
                .transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void goToSelectLaneView(BowlingCenter_ selectedBowlingCenter_, String gameFolder, boolean isUserInTheCenter) {
        Action.$SelectLaneFragment()
                .setInformation(selectedBowlingCenter_, gameFolder, isUserInTheCenter)
                .addToBackStack()
                .transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    /**
     * When withoutBackStack is true, only the inputs are set: there is no back-stack entry,
     * transaction call or custom animation, unlike the other branch.
     */
    public void showSelectBowlingCenterView(String gameFolder, boolean withoutBackStack, String bowlingCenterToPlayTheMatch) {
        if (withoutBackStack) {
            Action.$SelectBowlingCenterFragment().setInformation(gameFolder, bowlingCenterToPlayTheMatch);
        } else {
            Action.$SelectBowlingCenterFragment()
                    .setInformation(gameFolder, bowlingCenterToPlayTheMatch)
                    .addToBackStack()
                    .transaction()
                    .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                            R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        }
    }

    /**
     * The same options fragment and argument also serve as the reset point when a game starts.
     */
    public void showSelectPlayMode() {
        Action.$SelectOptionsFragment("matchesList");
    }

    public void showCreateMatchView(MatchType matchType) {
        Action.$CreateMatchFragment()
                .setInformation(matchType)
                .addToBackStack()
                .transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void goToSelectPlayerView(BowlingCenter_ selectedBowlingCenter_, String selectedLane, String gameFolder) {
        Action.$SelectPlayerFragment()
                .setInformation(selectedBowlingCenter_, selectedLane, gameFolder)
                .addToBackStack()
                .transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    /**
     * Receives the already built game together with its center, rather than the lane and folder
     * strings passed to earlier steps.
     */
    public void goToConfirmPlayerView(BowlingCenter_ selectedBowlingCenter_, Game_ game_) {
        Action.$ConfirmPlayerFragment()
                .setInformation(selectedBowlingCenter_, game_)
                .addToBackStack()
                .transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    /**
     * Returns without doing anything when the activity is missing, finishing or destroyed, or when
     * its fragment state is already saved. A fragment transaction committed after the state is
     * saved throws IllegalStateException.
     */
    public void goToPlayingGameView() {
        if (activity == null ||
                activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (((AppCompatActivity) activity).getSupportFragmentManager().isStateSaved()) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            // Popping inclusively from the id of the first entry removes every back-stack entry.
            // For example, with three entries all three are popped.
            if (appCompatActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                appCompatActivity.getSupportFragmentManager().popBackStack(appCompatActivity.getSupportFragmentManager().getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            // The options fragment is shown first, then the game activity is launched. The
            // slide-up transition must be set right after startActivity for it to animate that
            // launch.
            Action.$SelectOptionsFragment("matchesList");
            Action.$PlayingGameActivity();
            activity.overridePendingTransition(R.anim.move_up_in_activity, R.anim.without_anim);
        }
    }

    public void goToPlayingChallengeGameView(int matchId) {
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            // Same back-stack clearing as goToPlayingGameView, so the challenge flow also starts
            // from an empty stack.
            if (appCompatActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                appCompatActivity.getSupportFragmentManager().popBackStack(appCompatActivity.getSupportFragmentManager().getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            Action.$SelectOptionsFragment("matchesList");
            // The private details fragment for matchId is added to the back stack above the
            // options fragment before the challenge activity opens.
            Action.$MatchPrivateDetailsFragment()
                    .matchId(matchId)
                    .isHighLighted(false)
                    .addToBackStack();
            Action.$PlayingChallengeGameActivity();
            activity.overridePendingTransition(R.anim.move_up_in_activity, R.anim.without_anim);
        }
    }

    /**
     * Opens the system's app details screen, addressed by a package URI built from the activity's
     * package name. FLAG_ACTIVITY_NEW_TASK starts that screen in its own task.
     */
    public void goToAppSettings() {
        Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myAppSettings.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(myAppSettings);
    }

    //end region
}
