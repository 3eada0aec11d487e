/*
 * Hosts the login flow and picks the first screen from optional deep-link data: a password reset
 * view, a login view that also activates an account, or the plain login view. initializeViews sets
 * up the action bar title and home button, and the up button is routed to back handling.
 */
package com.telvolin.view.login;

import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.view.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    LoginNavigator navigator;

    DeepLinkingData deepLinkingData;

    AuthenticationManager authenticationManager;

    void initializeViews() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.start_screen_login_text);
        }
    }

    public void initializeFragment() {
        // The deep-link data is used once and cleared after the switch, so a later call shows the
        // plain login view. An action that matches no case shows nothing, and a null action
        // throws, because switching on a null String does.
        if (deepLinkingData != null) {
            switch (deepLinkingData.getAction()) {
                case "resetPassword":
                    // Without data, no view is shown for the reset and activation actions.
                    if (deepLinkingData.getData() != null)
                        navigator.showResetPasswordView(deepLinkingData.getData());
                    break;
                case "activateAccount":
                    if (deepLinkingData.getData() != null)
                        navigator.showAndActivateLoginView(true, deepLinkingData.getData());
                    break;
                case "openCenter":
                    navigator.showLoginView(false);
                    break;
            }

            deepLinkingData = null;
        } else {
            navigator.showLoginView(false);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
