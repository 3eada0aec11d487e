/*
 * Holds the user's e-mail for the welcome screen and records the screen's analytics event. The
 * call to action closes the sign-up flow, opens the main activity and reloads the current user.
 */
package com.telvolin.view.signup_email.welcome;

import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.model.User_;
import com.telvolin.view.signup_email.SignUpNavigator;

public class WelcomeViewModel {
    AnalyticsManager analyticsManager;
    AuthenticationManager authenticationManager;
    SignUpNavigator navigator;
    String mailText;


    public void initializeViews() {
        analyticsManager.trackEvent("Sign up Verify Email");
    }

    public void setInformation(User_ user) {
        // A null user leaves mailText null, and the fragment then skips building the highlighted
        // text.
        mailText = user != null ? user.getEmail() : null;
    }

    public void haveFunNow() {
        navigator.finish();
        navigator.goToMainActivity();
        authenticationManager.loadCurrentUser(false, false);
    }

    public String getMailText() {
        return mailText;
    }

}
