/*
 * Hosts the spectator view for one match. On a fresh start it asks the navigator to show the match
 * view for matchId and bcUuid, and it titles the action bar with matchName. Up-navigation and
 * incoming push messages are passed on to the navigator and the notifier.
 */
package com.telvolin.view.spectator;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.base.BaseNotifier;

public class GameSpectatorActivity extends BaseActivity {

    GameSpectatorNavigator navigator;

    View rootPlayingView;

    String bcUuid;
    String matchName;
    int matchId;

    BaseNotifier notifier;

    void initializeFragment(Bundle savedInstanceState) {
        ((CoordinatorLayout)rootPlayingView).setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
        // Skipped when restoring from saved state, so the match view is requested only once for
        // each new activity.
        if (savedInstanceState == null) {
            navigator.showMatchGameSpectatorView(matchId, bcUuid);
        }
        if (this.getSupportActionBar() != null) this.getSupportActionBar().setTitle(matchName);
    }

    @Override
    public boolean onSupportNavigateUp() {
        navigator.goBack();
        return true;
    }

    @Override
    public void finish() {
        super.finish();
    }

    void showNotification(RemoteMessage notification) {
        notifier.showNotification(notification);
    }

}
