/*
 * Shows a dialog-style screen with two buttons: one closes it, the other closes it and then asks
 * the view model to show the main view.
 */
package com.telvolin.view.archives.modal;

import androidx.appcompat.app.ActionBar;

import com.telvolin.R;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.challenge.ChallengesNavigator;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_dialog_wait_next_game)
public class DialogGamesClaimedActivity extends BaseActivity {

    @Bean
    DialogGamesClaimedViewModel viewModel;

    @Bean
    ChallengesNavigator navigator;

    @AfterViews
    void initializeViews() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Click
    public void closePopup() {
        finish();
    }

    @Click
    public void inviteFriends(){
        finish();
        viewModel.showMainView();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Reports the up action as handled without finishing or navigating.
        return true;
    }
}
