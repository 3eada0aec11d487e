/*
 * Hosts the change-password screen. On a fresh start it places a ChangePasswordFragment, shows an
 * action bar with a home button and the profile title, and treats up navigation as a back press.
 * Incoming remote messages are passed on to notifier.
 */
package com.telvolin.view.main.password;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.R;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNotifier;

public class ChangePasswordActivity extends BaseActivity {
    BaseNotifier notifier;

    void initializeFragment(Bundle savedInstanceState) {
        // Skipped on recreation because the fragment manager restores the existing fragment;
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            BaseNavigator.navigateToFragment(new ChangePasswordFragment(), getSupportFragmentManager());
        }
    }

    void showNotification(RemoteMessage remoteMessage) {
        notifier.showNotification(remoteMessage);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up arrow through the normal back handling, so the fragment back stack or
        // activity finish decides what happens.
        onBackPressed();
        return true;
    }

    void initializeViews() {
        ActionBar ab = getSupportActionBar();

        // getSupportActionBar returns null when the theme has no action bar, so nothing is
        // configured in that case.
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            ab.setDisplayShowTitleEnabled(true);
            ab.setTitle(R.string.profile);
        }
    }

}
