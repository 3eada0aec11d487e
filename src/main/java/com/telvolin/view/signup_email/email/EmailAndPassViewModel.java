/*
 * Checks a sign-up email with the authentication manager and, if the address is accepted, stores
 * the email and password on the pending sign-up user and moves to user settings. checkEmail keeps
 * the raw input and shows progress; the callback onEmailChecked hides progress and then either
 * saves and navigates or shows an already-taken alert.
 */
package com.telvolin.view.signup_email.email;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.model.User_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.signup_email.SignUpWithEmailNavigator;

public class EmailAndPassViewModel {
    /**
     * Hold the input between checkEmail and the asynchronous callback; they are null until
     * checkEmail has run.
     */
    String emailText;
    String password;

    BaseNotifier notifier;
    SignUpWithEmailNavigator navigator;
    AuthenticationManager authenticationManager;

    /**
     * Null until the check succeeds; after that it is the user object returned by the
     * authentication manager.
     */
    User_ user;

    public void checkEmail(String email, String pass) {
        this.emailText = email;
        this.password = pass;
        notifier.progress(R.string.sign_up_checking_email_progress_message);
        // Only the trimmed address is sent, while emailText keeps the raw text until it is saved.
        authenticationManager.checkEmail(email.trim(), "YOUR_API_KEY", this::onEmailChecked);
    }

    public void setUpdatedValues() {
        user = authenticationManager.getSignUpUser();
        user.setEmail(emailText.trim());
        // The password is saved exactly as entered, without trimming.
        user.setPassword(password);
        navigator.goToUserSettingsView();
    }

    /**
     * Progress is hidden before either branch, so the dialog is gone whether or not the address is
     * accepted.
     */
    public void onEmailChecked(boolean isValid) {
        notifier.hideProgress();
        if (isValid)
            setUpdatedValues();
        else
            notifier.alert(R.string.error_handling_email_already_taken);
    }

    public User_ getUser() {
        return user;
    }

    /**
     * Safe to call with no dialog open only if the notifier allows it; the fragment calls this
     * from onDestroy.
     */
    public void dismissProgressDialog() {
        notifier.hideProgress();
    }
}
