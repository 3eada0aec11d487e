/*
 * Shows a created match: initializeDependencies passes the match id and code to the view model,
 * onResume_ hides the action bar title and sets a close icon, and the up button returns to the
 * playing view.
 */
package com.telvolin.view.matches.create.created;

import androidx.appcompat.app.ActionBar;

import com.telvolin.R;
import com.telvolin.view.base.BaseActivity;

public class CreatedMatchActivity extends BaseActivity {

    CreatedMatchViewModel viewModel;

    int matchId;
    String matchCode;

    public void initializeDependencies() {
        viewModel.setInformation(matchId, matchCode);
    }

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
        // Returning true tells the framework that the up navigation has been handled.
        return true;
    }
}
