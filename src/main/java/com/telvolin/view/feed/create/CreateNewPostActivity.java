/*
 * Hosts the create-post screen: on first creation it asks the navigator to show the create-post
 * view with the playing scores and the post to edit. It relays push messages to the notifier and
 * sends Up navigation back to the active game.
 */
package com.telvolin.view.feed.create;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.manager.GamesManager_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.livetracking.play.data.ActiveGameData;
import com.telvolin.view.main.base.BaseNotifier;

public class CreateNewPostActivity extends BaseActivity {

    FeedNavigator navigator;

    PlayingScores_ playingScores;
    String feedToEdit;

    void initializeFragment(Bundle savedInstanceState) {
        // Skipped on recreation, when the saved state restores the existing fragment instead.
        if (savedInstanceState == null) {
            navigator.showCreatePost(playingScores, feedToEdit);
        }
    }

    void showNotification(RemoteMessage message) {
        notifier.showNotification(message);
    }

    BaseNotifier notifier;

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks Up as handled once the navigator resumes play with the current
        // active game data.
        ActiveGameData data = GamesManager_.getInstance_(this).getActiveGameData();
        navigator.resumePlayingActivity(data);
        return true;
    }
}
