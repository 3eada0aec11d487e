/*
 * Moves between league screens using the activity held by BaseNavigator. Two methods show the live
 * or the finished league fragment through declex Actions only while the activity is neither
 * finishing nor destroyed, and one pushes the finished fragment onto the back stack with card-flip
 * animations. openDetails starts the board details activity with a shared-element transition from
 * the tapped view.
 */
package com.telvolin.view.leagues.swedish_league.websocket.common;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.view.leagues.swedish_league.websocket.details.LeagueBoardDetailsActivity_;
import com.telvolin.view.main.base.BaseNavigator;

public class LeagueNavigator extends BaseNavigator {

    public void showLeagueDetailsView() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Action.$LeagueFragment();
        }
    }

    public void showLeagueResumeView() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Action.$LeagueFinishedFragment();
        }
    }

    public void goToLeagueResumeSlide(AppCompatActivity act) {
        // Added to the back stack so back navigation returns to the previous fragment, using the
        // right-flip pair going forward and the left-flip pair coming back.
        Action.$LeagueFinishedFragment()
                .addToBackStack()
                .transaction()
                .setCustomAnimations(R.anim.card_flip_right_in, R.anim.card_flip_right_out,
                        R.anim.card_flip_left_in, R.anim.card_flip_left_out);
    }

    public void openDetails(View view, int boardPosition) {
        Intent intent = new Intent(activity, LeagueBoardDetailsActivity_.class);
        // The selected board's position travels to the details activity under the key
        // "boardPosition".
        intent.putExtra("boardPosition", boardPosition);
        String transitionName = "leagues_details_transition";

        ActivityOptionsCompat transitionActivityOptions =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, transitionName);
        activity.startActivity(intent, transitionActivityOptions.toBundle());
        // Turns off the default window animation so only the shared-element transition plays.
        activity.overridePendingTransition(0, 0);
    }
}
