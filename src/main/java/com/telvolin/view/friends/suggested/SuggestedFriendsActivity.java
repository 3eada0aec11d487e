/*
 * Activity that shows suggested friends with an invite bar beneath them. On first creation it asks
 * the navigator to show the suggested-friends screen, sets the action bar title and up button, and
 * hides the invite container until an invite-visibility event shows it. Up navigation is handed to
 * the navigator, a tap on invite goes to the sharing manager, and pushed remote messages go to the
 * notifier.
 */
package com.telvolin.view.friends.suggested;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.event.UpdateDependencies_;
import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.R;
import com.telvolin.manager.SharingManager;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.friends.FindFriendsNavigator;
import com.telvolin.view.main.base.BaseNotifier;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_find_friends)
public class SuggestedFriendsActivity extends BaseActivity {

    @Bean
    FindFriendsNavigator navigator;
    @Bean
    SharingManager sharingManager;
    @Bean
    BaseNotifier notifier;

    @ViewById
    View inviteFriendsContainer;

    @OnEvent(UpdateDependencies_.class)
    void showNotification(RemoteMessage remoteMessage) {
        notifier.showNotification(remoteMessage);
    }

    @AfterViews
    public void initViews() {
        // INVISIBLE rather than GONE keeps the container's space in the layout while it is hidden.
        inviteFriendsContainer.setVisibility(View.INVISIBLE);
    }

    @RunWith("onCreate")
    void initializeFragment(Bundle savedInstanceState) {
        // Skipped when the activity is restored from saved state, so the screen is not shown a
        // second time.
        if (savedInstanceState == null) {
            navigator.showSuggestedFriends();
        }
    }

    @AfterViews
    void initializeViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(R.string.find_friend_suggested_friend_title);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        navigator.finish();
        // Returning true marks up navigation as handled here.
        return true;
    }

    @Event
        public void onInviteVisibility(boolean visible) {
        if (visible) {
            inviteFriendsContainer.setVisibility(View.VISIBLE);
            inviteFriendsContainer.requestLayout();
        } else {
            inviteFriendsContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Click
    public void inviteFriends() {
        sharingManager.inviteContact();
    }

}
