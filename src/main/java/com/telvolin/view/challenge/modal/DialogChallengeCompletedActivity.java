/*
 * Shows a challenge-completed screen: on first creation it passes the PlayerCompletedData_ extra
 * to ChallengesNavigator.showDialogChallengeComplete, and once views exist it hides the action
 * bar's home button and title. The back press and the up arrow both run the same exit path. That
 * path clears the game cache through GamesManager and then asks the navigator to finish.
 */
package com.telvolin.view.challenge.modal;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.ixrilix.declex.annotation.RunWith;
import com.telvolin.R;
import com.telvolin.manager.GamesManager;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.playing.challenge.standings.PlayerCompletedData_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.activity_dialog_match_completed)
public class DialogChallengeCompletedActivity extends BaseActivity {

    @Extra
    PlayerCompletedData_ playerCompletedData;

    @Bean
    GamesManager gamesManager;

    @Bean
    ChallengesNavigator navigator;

    @RunWith("onCreate")
    void initializeFragment(final Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated, so the dialog is requested only
        // on first creation.
        if (savedInstanceState == null) {
            navigator.showDialogChallengeComplete(playerCompletedData);
        }
    }

    @AfterViews
    void initializeViews(){
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        closedGameAndExitActivity();
        // Returning true reports the up navigation as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving always goes through
        // closedGameAndExitActivity.
        closedGameAndExitActivity();
    }

    public void closedGameAndExitActivity() {
        // The cache is cleared before the navigator finishes.
        gamesManager.clearGameInCache();
        navigator.finish();
    }

}
