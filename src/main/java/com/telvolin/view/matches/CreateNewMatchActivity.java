/*
 * Hosts the match creation screen. On first creation it asks the navigator to show the create view
 * for a public match. On each resume it sets up the action bar with a close icon and no visible
 * title. The up button goes back through the navigator.
 */
package com.telvolin.view.matches;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.ixrilix.declex.annotation.RunWith;
import com.telvolin.R;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.challenge.ChallengesNavigator;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_create_new_challenge)
public class CreateNewMatchActivity extends BaseActivity {

    @Bean
    ChallengesNavigator navigator;

    @RunWith("onCreate")
    void initializeFragment(Bundle savedInstanceState) {
        // Skipped when restoring from saved state, so the create view is not shown a second time.
        if (savedInstanceState == null) {
            navigator.showCreateMatchView(MatchType.PUBLIC);
        }
    }

    @RunWith("onResume")
    public void onResume_() {

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(R.string.create_match_top_bar_title);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports the up action as handled, after the navigator has gone back.
        navigator.goBack();
        return true;
    }
}
