/*
 * Holds the current AccountStatus and turns it into the screen's colors, indicator visibility and
 * displayed email, and carries out the screen's two actions. A status counts as expired only when
 * it is non-null, ActivationHelper.isExpired reports it, and its message contains
 * "account_expired"; this one test picks the colors and decides what closing does. haveFunNow asks
 * AuthenticationManager to resend the activation email with this object as the callback, and both
 * callback methods report their outcome through baseNotifier. Apart from accountStatus, no field
 * is assigned in this class.
 */
package com.telvolin.view.activate_account;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.telvolin.R;
import com.telvolin.helper.ActivationHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.model.AccountStatus;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.signup_email.SignUpNavigator;

public class ActivateAccountViewModel implements AuthenticationManager.ResendActivationEmailCallback {

    Context context;

    AuthenticationManager authenticationManager;

    AnalyticsManager analyticsManager;

    BaseNotifier baseNotifier;

    SignUpNavigator navigator;

    int colorDarkForActivateAccount;

    int colorLighter;

    int colorRedActivation;

    int colorNeedsActivationGreenLighter;

    int colorNeedsActivationBAr;

    int colorAccountExpiredBar;

    AccountStatus accountStatus;

    public void initializeViews() {
        // Records the event on every call, so calling this again records it again.
        analyticsManager.trackEvent("Sign up Activate account");
    }

    public void setInformation(final AccountStatus accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void haveFunNow() {
        // The email getter never returns null, so an empty result means neither the signed-in user
        // nor the status provided an email, and an error is shown instead of sending a request.
        if (!getEmailOfCurrentUserText().isEmpty()) {
            authenticationManager.resendActivationEmail(getEmailOfCurrentUserText(), this);
        } else {
            baseNotifier.notify(R.string.error_handling_unable_get_email);
        }
    }

    public int getSubheaderAmountOfDayIndicatorVisibility(){
        // Example: a helper result of 2 for option 0 gives VISIBLE, and 1 or 0 gives INVISIBLE,
        // which hides the text but keeps its space in the layout.
        return (ActivationHelper.getAmountOfTime(0, accountStatus) > 1) ? View.VISIBLE : View.INVISIBLE;
    }

    public int getMainTitleTextColor() {
        // Expired test: each check guards the next, so a null status or null message falls through
        // to the dark color.
        if (accountStatus != null && ActivationHelper.isExpired(accountStatus) && accountStatus.getMessage() != null && accountStatus.getMessage().contains("account_expired")) {
            return colorLighter;
        } else {
            return colorDarkForActivateAccount;
        }
    }

    public String getAmountOfDayIndicatorText() {
        if (ActivationHelper.getAmountOfTime(0, this.accountStatus) > 1) {
            // The same helper result is computed again and formatted into the string resource;
            // results at or below the threshold give an empty string.
            return context.getString(R.string.activate_account_days_remaining_alert, ActivationHelper.getAmountOfTime(0, this.accountStatus));
        } else {
            return "";
        }
    }

    public String getAmountOfHourIndicatorText() {
        // Option 1 uses a threshold above 0, while option 0 needs more than 1.
        if (ActivationHelper.getAmountOfTime(1, this.accountStatus) > 0) {
            return context.getString(R.string.activate_account_24hr_to_delete_title, ActivationHelper.getAmountOfTime(1, this.accountStatus));
        } else {
            return "";
        }
    }

    public int getAmountTime(int option) {
        return ActivationHelper.getAmountOfTime(option, this.accountStatus);
    }

    public boolean needsDayIndicator() {
        // Uses the same thresholds as the text getters, so each boolean agrees with whether its
        // text is non-empty.
        return (ActivationHelper.getAmountOfTime(0, this.accountStatus) > 1);
    }

    public boolean needsHourIndicator() {
        return (ActivationHelper.getAmountOfTime(1, this.accountStatus) > 0);
    }

    @Override
    public void onActivationMessageSent(){
        this.baseNotifier.notify(R.string.email_sent);
        // After the success message, the screen closes following the same rules as the close icon.
        closeIcon();
    }

    @Override
    public void onActivationMessageFailToSent(String message){
        // Requires a non-null message, because contains throws on null; for an already-activated
        // account, closing waits until the alert dialog is dismissed.
        if (message.contains("account already activated")) {
            this.baseNotifier.alertAndNotifyDialogClosed(R.string.error_handling_account_already_verified, this::closeIcon);
        } else {
            // The failure text is the resource string followed directly by the message.
            this.baseNotifier.notify(context.getString(R.string.error_handling_bad_formatted_email) + message);
        }
    }

    public int getCloseBarBackgroundColor(){
        if (accountStatus != null && ActivationHelper.isExpired(accountStatus) && accountStatus.getMessage() != null && accountStatus.getMessage().contains("account_expired")) {
            return colorAccountExpiredBar;
        } else {
            return colorNeedsActivationBAr;
        }
    }

    public int getRootContainerBackgroundColor(){
        if (accountStatus != null && ActivationHelper.isExpired(accountStatus) && accountStatus.getMessage() != null && accountStatus.getMessage().contains("account_expired")) {
            return colorRedActivation;
        } else {
            return colorNeedsActivationGreenLighter;
        }
    }

    public String getEmailOfCurrentUserText(){
        // The signed-in user's email wins when it is non-null and non-empty; otherwise the status
        // email is used, even if that one is empty, and "" comes last.
        if (authenticationManager.getUserEmail() != null && !authenticationManager.getUserEmail().isEmpty()) {
            return authenticationManager.getUserEmail();
        } else if (accountStatus != null && accountStatus.getEmail() != null) {
            return accountStatus.getEmail();
        } else {
            return "";
        }
    }

    public void closeIcon() {
        // An expired account is logged out with the reason "Manual"; otherwise API level 23 alone
        // goes to the main activity, and every other level finishes through the navigator.
        if (accountStatus != null && ActivationHelper.isExpired(accountStatus) && accountStatus.getMessage() != null && accountStatus.getMessage().contains("account_expired")) {
            authenticationManager.logout("Manual");
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            navigator.goToMainActivity();
        } else {
            navigator.finish();
        }
    }

    public void showStartView() {
        navigator.goToLoginView();
    }

}
