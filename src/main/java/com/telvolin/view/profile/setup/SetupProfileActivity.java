/*
 * Hosts the profile setup screen and decides what the back button does there. On start it checks
 * for a current user: if there is none, it logs the stored user string and closes; otherwise, on a
 * fresh start, it asks the navigator to show the setup fragment. The view model joins the event
 * bus on resume and leaves it on pause. Back presses are dropped while a logout cleanup is
 * running; the cleanup flag follows UserLogoutProcessStatus events. When the setup fragment fills
 * the container, back opens the main screen at profileStats; otherwise it takes the normal back
 * path.
 */
package com.telvolin.view.profile.setup;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.profile.setup.event.UserLogoutProcessStatus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetupProfileActivity extends BaseActivity {


    /**
     * While true, backing out of the setup fragment goes to the main screen rather than the
     * previous screen. See handleOnBackPressed.
     */
    boolean openMainActivityOnExit = true;

    void initializeFragment(Bundle savedInstanceState) {

        AuthenticationManager_ authenticationManager = AuthenticationManager_.getInstance_(this);
        // With no signed-in user, the setup screen cannot be built, so the activity records the
        // stored user string and closes instead.
        if (authenticationManager.getCurrentUser() == null){
            logError(authenticationManager.getUserFromSharedPrefsAsString());
            finishAfterTransition();
        } else if (savedInstanceState == null){
            // The check for null saved state stops a second setup fragment being added after
            // recreation, because the fragment manager restores the one already in the container.
            navigator.showSetupView(selectedTab, animateLangOption);
        }

    }

    private void logError(String userFromSharedPrefsAsString) {
        // The same message goes to Crashlytics as a recorded, non-thrown Throwable and to the app
        // logger at INFO level.
        FirebaseCrashlytics.getInstance().recordException(new Throwable("Tried to access current user from " + getClass().getName() + "and it's null.\nValue from shared prefs: " +
                userFromSharedPrefsAsString));
        LoggingManager_.getInstance_(this).log("Tried to access current user from " + getClass().getName() + "and it's null.\nValue from shared prefs: " +
                userFromSharedPrefsAsString, "SetupProfileActivity", "INFO" );
    }

    SetupProfileNavigator navigator;

    BaseNotifier notifier;

    void showNotification(final RemoteMessage remoteMessage) {
        notifier.showNotification(remoteMessage);
    }

    @Override
    public boolean onSupportNavigateUp() {
        navigator.goBack();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showStartView() {
        navigator.showStartView();
    }

    boolean cleaningData;
    /**
     * Delivered on the main thread, so onBackPressed reads this flag on the same thread that
     * writes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCleaningData(UserLogoutProcessStatus event) {
        this.cleaningData = event.isUserLogout;
    }

    int selectedTab;
    boolean animateLangOption;

    SetupProfileViewModel setupProfileViewModel;
    @Override
    public void onResume() {

        super.onResume();

        // Registration is paired with the unregister call in onPause, so the view model receives
        // bus events only while the activity is in the foreground.
        setupProfileViewModel.registerWithEventBusIfNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();
        setupProfileViewModel.unregisterWithEventBusIfNeeded();
    }



    @Override
    public void onBackPressed() {

        // During a logout cleanup every back press is ignored, so the screen cannot be left
        // partway through.
        if (!cleaningData){
            if (handleOnBackPressed()){

                Intent goHome = new Intent(this, MainActivity_.class);
                // The NAVIGATION deep link with target profileStats and an empty extra value tells
                // the main activity which view to open.
                goHome.putExtra("deepLinkingData",
                        DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION,
                                "profileStats", ""));

                startActivity(goHome);
                // finish() removes this activity, so the user cannot come back to setup by
                // pressing back again.
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }


    public boolean handleOnBackPressed() {
        Fragment setupProfileFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Returns true only when the flag is set and the container currently holds a
        // SetupProfileFragment. Any other fragment, or an empty container, falls back to the
        // default back behaviour.
        return openMainActivityOnExit && setupProfileFragment instanceof SetupProfileFragment;
    }
}
