/*
 * Describes the navigation steps out of the login screen as chains on Action: showing the login,
 * reset-password, email-sent and forgot-password fragments, and opening the main or
 * account-activation activities. LoginNavigator_ overrides every method here except showLoginView
 * and carries out the steps through action holders, so these chains state what each step
 * configures.
 */
package com.telvolin.view.login;

import android.content.Intent;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.model.AccountStatus_;
import com.telvolin.model.User_;
import com.telvolin.view.main.base.BaseNavigator;

public class LoginNavigator extends BaseNavigator {

    public void showLoginView(boolean isWaitingForLoginAfterActivate) {
        // Delegates with a null token. In LoginNavigator_ this dispatches to the overriding
        // showAndActivateLoginView, so both entry points share one path.
        showAndActivateLoginView(isWaitingForLoginAfterActivate, null);
    }

    public void showAndActivateLoginView(boolean isWaitingForLoginAfterActivate, String activateAccountToken){
        Action.$LoginFragment()
                .isWaitingForLoginAfterActivate(isWaitingForLoginAfterActivate)
                .activateToken(activateAccountToken);
    }

    public void gotToMainView() {
        // NEW_TASK with CLEAR_TASK clears the existing task, so the main activity becomes its root
        // and back does not return to login.
        Action.$MainActivity()
                .intent().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    public void showResetPasswordView(String token) {
        Action.$ResetPasswordFragment().token(token);
    }

    public void showEmailSentView() {
        Action.$SentEmailToRecoverPasswordFragment()
                .transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void gotToForgotPasswordView(String email) {
        Action.$ForgotPasswordFragment()
                .email(email)
                .addToBackStack()
                .transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void goToAccountActivationView(AccountStatus_ accountStatus) {
        // This is a substring test. A message containing "account_expired" opens only the
        // activation activity and finishes this screen; any other message goes through the main
        // activity first.
        if (accountStatus.getMessage().contains("account_expired")) {
            Action.$ActivateAccountActivity().accountStatus(accountStatus);
            finish();
            return;
        }
        goToMainWithAccountActivationView(accountStatus);
    }

    public void goToVerifyEmailView(User_ user) {
        Action.$ActivateAccountActivity();
    }

    public void goToMainWithAccountActivationView(AccountStatus_ accountStatus) {
        Action.$MainActivity()
                .intent()
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Action.$ActivateAccountActivity().accountStatus(accountStatus);
        finish();
    }

}
