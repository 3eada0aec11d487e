/*
 * Hosts a profile screen for the profileId extra, showing the signed-in user's own profile when
 * the id matches theirs and a comparison profile otherwise. Dependency-update events are forwarded
 * to the notifier.
 */
package com.telvolin.view.profile.compare;

import android.content.Intent;
import android.os.Bundle;

import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.event.UpdateDependencies_;
import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.base.BaseNotifier;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.activity_edit_profile)
public class CompareProfileActivity extends BaseActivity {

    @Bean CompareProfileNavigator navigator;
    @Bean BaseNotifier notifier;
    @Bean AuthenticationManager authenticationManager;

    @Extra int profileId;

    @RunWith("onCreate")
    void initializeFragment(Bundle savedInstanceState) {
        // Only on first creation; after recreation the saved state is non-null and the navigator
        // is not asked to show a profile again.
        if (savedInstanceState == null) {
            // For example, profileId 42 with signed-in user id 42 shows the user's own profile,
            // while 7 shows the comparison profile.
            if (profileId == authenticationManager.getUserId()) {
                navigator.showCurrentUserProfile(profileId);
            } else {
                navigator.showCompareProfile(profileId);
            }
        }
    }

    @OnEvent(UpdateDependencies_.class)
    void showNotification(RemoteMessage remoteMessage) {
        notifier.showNotification(remoteMessage);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports the up action as handled after the navigator has acted.
        navigator.goBack();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
