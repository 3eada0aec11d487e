/*
 * Hosts the share-match view for one match id and scorecard. initializeFragment opens that view
 * only on a fresh start, and initializeViews hides the action bar's home button and title. The up
 * button, the back button and a result with request code 110 all close the screen.
 */
package com.telvolin.view.matches.share;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.telvolin.manager.LocalImagesCacheManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.challenge.ChallengesNavigator;

public class DialogShareScorecardActivity extends BaseActivity {

    int matchId;
    String scorecardToShare;

    LocalImagesCacheManager localImagesCacheManager;
    SharingManager sharingManager;
    ChallengesNavigator navigator;


    /**
     * Checking savedInstanceState stops the view from being opened a second time after recreation,
     * when the fragment manager restores it.
     */
    void initializeFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            navigator.openShareMatchView(matchId, scorecardToShare);
        }
    }

    void initializeViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        navigator.finish();
        return true;
    }


    @Override
    public void onBackPressed() {
        navigator.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 110 closes the activity; other results get no handling here beyond the
        // super call.
        if (requestCode == 110) {
            finish();
        }
    }
}
