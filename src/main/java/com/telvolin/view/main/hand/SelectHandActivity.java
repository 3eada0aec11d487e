/*
 * Hosts a screen that starts the TellAboutYouFragment action only on a fresh start, closes itself
 * once profileUpdated is called, and ignores the back button.
 */
package com.telvolin.view.main.hand;

import android.os.Bundle;

import com.ixrilix.declex.Action;
import com.telvolin.view.base.BaseActivity;

public class SelectHandActivity extends BaseActivity {

    void initializeFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Action.$TellAboutYouFragment();
        }
    }


    public void profileUpdated() {
        finish();
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }

}
