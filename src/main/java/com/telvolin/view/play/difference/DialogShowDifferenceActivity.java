/*
 * Shows the activity_show_difference layout as a bare screen. Once the views exist, the action bar
 * loses its home button and title, and the close control leaves the screen the way a back press
 * would.
 */
package com.telvolin.view.play.difference;

import androidx.appcompat.app.ActionBar;

import com.telvolin.R;
import com.telvolin.view.base.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_show_difference)
public class DialogShowDifferenceActivity extends BaseActivity {

    /**
     * Skips the setup when no support action bar is present.
     */
    @AfterViews
    void initializeViews() {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Click
    public void close() {
        onBackPressed();
    }
}
