/*
 * Activity that shows a user's followers or following list through a FollowNavigator. A
 * followOption of 0 selects the followers title. Notifications received while it is open are
 * passed to the notifier.
 */
package com.telvolin.view.profile.followers_follow;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.base.BaseNotifier;

public class FollowActivity extends BaseActivity {
    int followOption;
    int userId;
    FollowNavigator navigator;
    BaseNotifier notifier;
    String followers;
    String following;

    void showNotification(RemoteMessage remoteMessage) {
        notifier.showNotification(remoteMessage);
    }

    void initializeFragment(Bundle savedInstanceState) {
        // Runs only on a fresh start. After recreation the fragment manager restores the shown
        // fragment, so showing it again would add a duplicate.
        if (savedInstanceState == null) {
            navigator.showFollow(followOption, userId);
        }
    }

    void initializeViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            // Any followOption other than 0 gets the following title.
            actionBar.setTitle(followOption == 0 ? followers : following);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        navigator.goBack();
        // Returns true to report the up action as handled after the navigator goes back.
        return true;
    }
}
