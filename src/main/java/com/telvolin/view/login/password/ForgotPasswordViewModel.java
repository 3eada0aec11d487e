/*
 * Holds the email for the forgot-password screen and passes work to its collaborators: email
 * stores it, updateEmail writes it (or "" when null) into the given Property, sending trims the
 * text before asking the authentication manager, and emailSent navigates onward.
 */
package com.telvolin.view.login.password;

import com.ixrilix.declex.api.injection.Property;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.view.login.LoginNavigator;
import com.telvolin.view.main.base.BaseNotifier;

public class ForgotPasswordViewModel {
    AuthenticationManager authenticationManager;
    BaseNotifier notifier;
    LoginNavigator navigator;

    String email;

    String dialogTitle;

    public void email(String userEmail) {
        email = userEmail;
    }

    public void updateEmail(Property<String> emailText) {
        emailText.set(email == null ? "" : email);
    }

    public void sendEmailToResetPassword(String emailText) {
        authenticationManager.sendResetPasswordEmail(emailText.trim());
    }

    public void emailSent() {
        navigator.showEmailSentView();
    }
}
