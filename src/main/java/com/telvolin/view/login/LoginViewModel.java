/*
 * Drives the login screen: login shows a progress dialog and hands the credentials to the
 * authentication manager, and the outcome is handled by userAuthenticated, userUpdated,
 * userSignedOut or manageAuthenticationFailedMessage. On success it logs the user, updates the
 * analytics identity and profile, refreshes the registration type and the push token, and then
 * opens the main view or passes the user's message to the failure handler. Failure messages are
 * matched by substring to choose an inline notice, an alert or the account activation screen. The
 * fields are filled by LoginViewModel_, and userEmail is state that login sets and the activation
 * routing reads.
 */
package com.telvolin.view.login;

import android.content.Context;

import com.telvolin.R;
import com.telvolin.app.AppSettings_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.NotificationsManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.AccountStatus_;
import com.telvolin.model.User_;
import com.telvolin.view.main.base.BaseNotifier;

public class LoginViewModel {
	/**
	 * Shown when the server reports an unknown email; LoginViewModel_ resolves it from resources.
	 */
	String incorrectEmailMessage;

	String incorrectPasswordMessage;

	BaseNotifier notifier;

	LoginNavigator navigator;

	AuthenticationManager authenticationManager;

	AnalyticsManager analyticsManager;

	ArchivesManager archivesManager;

	NotificationsManager notificationsManager;

	Context context;

	AppSettings_ settings;

	UsersManager usersManager;

	LoggingManager loggingManager;

	DeviceManager deviceManager;

	/**
	 * Trimmed email from the latest login call. It stays null if activation routing happens
	 * without a prior login, for example after activateAccount.
	 */
	String userEmail;

	public void userAuthenticated(User_ user) {
		notifier.hideProgress();
		loggingManager.log("User logged in: " + user.getUserIdentification() + ": " + user.getFirstName() + " " + user.getLastName(), "login", "info");
		analyticsManager.identifyUser(user.getEmail());
		analyticsManager.createOrUpdateMixPanelUser(user);
		archivesManager.loadAndUpdateMixPanelUserProperty();
		authenticationManager.updateRegistrationType();
		notificationsManager.registerNewFCMTokenForUser();
		// A null message is a clean success. A non-null message, such as an expiry notice, goes
		// through the failure handler together with the user's expiry date.
		if (user.getMessage() == null) {
			navigator.gotToMainView();
		} else {
			manageAuthenticationFailedMessage(user.getMessage(), user.getExpires());
		}
	}

	/**
	 * The notice appears only while a progress dialog is up, meaning a login attempt is in flight.
	 * The log line is written either way.
	 */
	public void userUpdated(User_ user) {
		if (notifier.hasProgress()) {
			notifier.hideProgress();
			notifier.notify(context.getResources().getString(R.string.login_authenticating_already_logged, user.getFirstName(), user.getLastName()));
		}
		loggingManager.log("User already logged in: " + user.getUserIdentification() + ": " + user.getFirstName() + " " + user.getLastName(), "login", "info");
	}

	public void userSignedOut() {
		if (notifier.hasProgress()) {
			notifier.hideProgress();
			notifier.notify(context.getResources().getString(R.string.login_authenticating_signed_out_automatically));
		}
		loggingManager.log("User signed out while retrying sign in", "login", "info");
	}

	/**
	 * Only the stored userEmail is trimmed. The progress dialog stays up until a result handler or
	 * dismissProgressDialog hides it.
	 */
	public void login(String email, String password) {
		userEmail = email.trim();
		loggingManager.log("User trying email logging in: " + email, "login", "info");
		notifier.progress(R.string.login_authenticating_dialog_message);
		authenticationManager.login(email, password);
	}

	public void activateAccount(String token) {
		// Activation and login run inside the completion callback, so they start only after the
		// previous user's data has been cleared.
		authenticationManager.clearPreviousUserInfo(() -> authenticationManager.activateAndLogin(token));
	}

	public void forgotLink(String email) {
		analyticsManager.trackEvent("Reset Password");
		navigator.gotToForgotPasswordView(email);
	}

	/**
	 * Checks run top to bottom and the first substring match wins, so message must not be null.
	 * For example, "account_expired" with a null date gets the default timestamp, and the
	 * activation view receives that timestamp, the message and the email from the last login.
	 */
	public void manageAuthenticationFailedMessage(String message, String date) {
		notifier.hideProgress();
		if (date == null) {
			// Fixed default so that the AccountStatus built below always carries an expiry string.
			date = "2020-07-13 10:39:08";
		}
		if (message.contains("password_incorrect")) {
			notifier.notify(incorrectPasswordMessage);
		} else if (message.contains("email_unknown")) {
			notifier.notify(incorrectEmailMessage);
		} else if (message.contains("invalid token")) {
			notifier.alert(R.string.error_handling_email_already_verified);
		} else if (message.contains("account_expired") || message.contains("needs_activation") || message.contains("needs activation")) {
			deviceManager.hideKeyboard();
			AccountStatus_ accountStatus = new AccountStatus_();
			accountStatus.setMessage(message);
			accountStatus.setExpires(date);
			accountStatus.setEmail(userEmail);
			// Persists the not-activated state before navigating, so the rest of the app sees the
			// account as inactive.
			settings.isActivated().put(false);
			navigator.goToAccountActivationView(accountStatus);
		} else if (message.contains("invalid activation code")) {
			notifier.alert(R.string.error_handling_account_already_verified);
		} else {
			// Any message that matches none of the known markers is shown to the user as is.
			notifier.notify(message);
		}
	}

	public void dismissProgressDialog() {
		notifier.hideProgress();
	}
}
