/*
 * Hosts the email sign-up flow, whose steps are fragments shown through the injected navigator.
 * The first step, email and password, is added only on a fresh start. While the welcome fragment
 * is visible, back must be pressed twice within two seconds to close the app; elsewhere back
 * behaves normally. Pausing hides the keyboard, and tearing down clears the sign-up user held by
 * the authentication manager.
 */
package com.telvolin.view.signup_email;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.DeviceManager;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.signup_email.welcome.WelcomeFragment;
import com.telvolin.view.util.ToastUtil;

public class SignUpWithEmailActivity extends BaseActivity {

    SignUpWithEmailNavigator navigator;
    DeviceManager deviceManager;
    AuthenticationManager authenticationManager;
    String messagePressAgainToExit;
    private long lastBackPressedTimeStamp = 0L;

    void initializeFragment(Bundle savedInstanceState) {
        // A restored activity gets its fragments back from the fragment manager, so adding the
        // first step again would stack a second copy.
        if (savedInstanceState == null) {
            navigator.goToEmailAndPassView();
        }
    }

    void initializeViews(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routing the toolbar up action through onBackPressed keeps the welcome-screen exit rule
        // in force for it too.
        onBackPressed();
        return true;
    }

    public void pauseViews() {
        deviceManager.hideKeyboard();
    }

    public void destroyDependencies() {
        authenticationManager.setSignUpUser(null);
    }

    @Override
    public void onBackPressed() {
        String tag = WelcomeFragment.class.getName();
        final Fragment welcomeFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (welcomeFragment != null && welcomeFragment.isVisible()) {
            handleBackPressToCloseApp();
        } else {
            super.onBackPressed();
        }
    }

    // A second back press within two seconds closes the app
    private void handleBackPressToCloseApp() {
        // The timestamp starts at 0, so the first press always shows the toast. A second press
        // 1500 ms later gives 1500 <= 2000 and closes the app, while one 2500 ms later shows the
        // toast again and restarts the window.
        if ((System.currentTimeMillis() - lastBackPressedTimeStamp) <= 2000L) {
            // finishAffinity closes this activity and those beneath it in the task that share its
            // affinity, not just this screen.
            finishAffinity();
        } else {
            ToastUtil.showToast(this, messagePressAgainToExit, Toast.LENGTH_LONG);
            lastBackPressedTimeStamp = System.currentTimeMillis();
        }
    }
}
