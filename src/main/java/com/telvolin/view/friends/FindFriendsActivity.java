/*
 * Sets up the find-friends screen. On first creation it asks the navigator to show its content,
 * and once views are bound it turns on the action bar's home button and sets its title. The search
 * menu item, the invite button and up navigation go to the navigator and the sharing manager.
 * Remote messages that arrive with update events go to the notifier. The annotated methods are
 * called from the subclass that wires views, beans and event subscriptions.
 */
package com.telvolin.view.friends;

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
import com.telvolin.view.main.base.BaseNotifier;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@OptionsMenu(R.menu.search_friends)
@EActivity(R.layout.activity_find_friends)
public class FindFriendsActivity extends BaseActivity {

    @ViewById View inviteFriendsContainer;

    @Bean FindFriendsNavigator navigator;
    @Bean SharingManager sharingManager;
    @Bean BaseNotifier notifier;

    /**
     * Called from onCreate after the content view is set, so the navigator works on a layout that
     * is already bound.
     */
    @RunWith("onCreate")
    void initializeFragment(Bundle savedInstanceState) {
        // do not change fragment (just for first time)
        if (savedInstanceState == null) {
            navigator.showFindFriends();
        }
    }

    @OnEvent(UpdateDependencies_.class)
    void showNotification(RemoteMessage remoteMessage) {
        notifier.showNotification(remoteMessage);
    }

    @Event
    public void onInviteVisibility(boolean visibility) {

    }

    @AfterViews
    void initializeViews() {
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme gives no action bar; the setup is then
        // skipped instead of failing.
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setTitle(R.string.find_friend_title);
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        navigator.finish();
        return true;
    }

    /**
     * Back closes the activity directly, while up navigation goes through the navigator.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @OptionsItem(R.id.searchAction)
    public void searchAction() {
        navigator.openSuggestedFriends();
    }

    @Click
    public void inviteFriends() {
        sharingManager.inviteContact();
    }

}
