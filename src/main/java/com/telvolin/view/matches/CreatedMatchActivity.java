/*
 * Shows a match that was just created. Once the views exist, the matchId and matchCode extras go
 * to the view model. Each resume hides the action-bar title and sets a close icon as the up
 * indicator. Pressing up asks the view model to navigate to the playing view and returns true to
 * mark the event handled.
 */
package com.telvolin.view.matches;

import androidx.appcompat.app.ActionBar;

import com.ixrilix.declex.annotation.RunWith;
import com.telvolin.R;
import com.telvolin.view.base.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.activity_created_match)
public class CreatedMatchActivity extends BaseActivity {

    @Bean
    CreatedMatchViewModel viewModel;

    @Extra
    int matchId;
    @Extra
    String matchCode;

    @AfterViews
    public void initializeDependencies() {
        viewModel.setInformation(matchId, matchCode);
    }

    @RunWith("onResume")
    public void onResume_() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        viewModel.navigateToPlayingView();
        return true;
    }
}
