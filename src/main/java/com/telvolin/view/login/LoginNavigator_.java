/*
 * Carries out each LoginNavigator step with an action holder: getInstance_ for the target screen,
 * init, argument setters, build, then execute. Each public navigation method only calls its
 * $-prefixed counterpart. Fragment steps use local holders and build(null). Activity steps call
 * setBuilder with the context, keep the holder in a field, and pass build a Runnable, usually one
 * that calls finish(), or null. The context given at construction or through rebind is handed to
 * every holder and copied into the inherited context field, and into activity when it is an
 * Activity.
 */
package com.telvolin.view.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telvolin.R;
import com.telvolin.model.AccountStatus_;
import com.telvolin.model.User_;
import com.telvolin.view.activate_account.ActivateAccountActivityActionHolder_;
import com.telvolin.view.login.password.ForgotPasswordFragmentActionHolder_;
import com.telvolin.view.login.password.ResetPasswordFragmentActionHolder_;
import com.telvolin.view.login.password.sent.SentEmailToRecoverPasswordFragmentActionHolder_;
import com.telvolin.view.main.MainActivityActionHolder_;

public final class LoginNavigator_
    extends LoginNavigator
{

    /**
     * Each navigation call replaces the holder stored by the previous call.
     */
    private MainActivityActionHolder_ mainActivityHolder;
    private ActivateAccountActivityActionHolder_ mainAccountActivationHolder;
    private ActivateAccountActivityActionHolder_ verifyEmailActivationHolder;
    private MainActivityActionHolder_ mainWithActivationHolder;
    private ActivateAccountActivityActionHolder_ expiredAccountActivationHolder;
    private Context context_;
    private Object rootFragment_;

    /**
     * Constructors are private, and both getInstance_ overloads return a new navigator on every
     * call, not a shared one.
     */
    private LoginNavigator_(Context context) {
        context_ = context;
        init_();
    }

    private LoginNavigator_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LoginNavigator_ getInstance_(Context context) {
        return new LoginNavigator_(context);
    }

    public static LoginNavigator_ getInstance_(Context context, Object rootFragment) {
        return new LoginNavigator_(context, rootFragment);
    }

    private void init_() {
        // Only an Activity context fills the inherited activity field. Other contexts log a
        // warning and leave the field unchanged, so after a rebind the previously bound activity
        // remains.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("LoginNavigator_", ("Due to Context class "+ context_ .getClass().getSimpleName())+", the /*@RootContext*/ Activity won't be populated");
        }
        context = context_;
    }

    /**
     * Switches the navigator to a new context; holders created afterwards use it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void $showAndActivateLoginView(boolean isWaitingForLoginAfterActivate, String activateAccountToken) {
        // Both arguments are always set, even a null token as passed by showLoginView.
        LoginFragmentActionHolder_ actionHolder_ = LoginFragmentActionHolder_.getInstance_(context_);
        actionHolder_ .init ();
        actionHolder_ .isWaitingForLoginAfterActivate(isWaitingForLoginAfterActivate);
        actionHolder_ .activateToken(activateAccountToken);
        actionHolder_ .build(null);
        actionHolder_ .execute();
    }

    @Override
    public void showAndActivateLoginView(final boolean isWaitingForLoginAfterActivate, final String activateAccountToken) {
        $showAndActivateLoginView(isWaitingForLoginAfterActivate, activateAccountToken);
    }

    public void $gotToMainView() {
        mainActivityHolder = MainActivityActionHolder_.getInstance_(context_);
        mainActivityHolder .init ();
        mainActivityHolder .setBuilder(context_);
        // finish() is handed to build as a callback, where the base class calls it directly after
        // the action.
        mainActivityHolder .build(new Runnable() {


            @Override
            public void run() {
                finish();
            }
        }, null);
        mainActivityHolder .intent().flags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainActivityHolder .execute();
    }

    @Override
    public void gotToMainView() {
        $gotToMainView();
    }

    public void $showResetPasswordView(String token) {
        ResetPasswordFragmentActionHolder_ actionHolder_ = ResetPasswordFragmentActionHolder_.getInstance_(context_);
        actionHolder_ .init ();
        actionHolder_ .token(token);
        actionHolder_ .build(null);
        actionHolder_ .execute();
    }

    @Override
    public void showResetPasswordView(final String token) {
        $showResetPasswordView(token);
    }

    public void $showEmailSentView() {
        SentEmailToRecoverPasswordFragmentActionHolder_ actionHolder_ = SentEmailToRecoverPasswordFragmentActionHolder_.getInstance_(context_);
        actionHolder_ .init ();
        actionHolder_ .build(null);
        actionHolder_ .transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        actionHolder_ .execute();
    }

    @Override
    public void showEmailSentView() {
        $showEmailSentView();
    }

    public void $gotToForgotPasswordView(String email) {
        ForgotPasswordFragmentActionHolder_ actionHolder_ = ForgotPasswordFragmentActionHolder_.getInstance_(context_);
        actionHolder_ .init ();
        actionHolder_ .email(email);
        // addToBackStack is set before build, while the animations are applied to the transaction
        // after build and before execute.
        actionHolder_ .addToBackStack();
        actionHolder_ .build(null);
        actionHolder_ .transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        actionHolder_ .execute();
    }

    @Override
    public void gotToForgotPasswordView(final String email) {
        $gotToForgotPasswordView(email);
    }

    public void $goToAccountActivationView(AccountStatus_ accountStatus) {
        // Example: a status message containing "account_expired" runs only the activation holder,
        // whose callback finishes this screen. Any other message falls through to
        // goToMainWithAccountActivationView, which resolves to the override in this class.
        if (accountStatus.getMessage().contains("account_expired")) {
            expiredAccountActivationHolder = ActivateAccountActivityActionHolder_.getInstance_(context_);
            expiredAccountActivationHolder .init ();
            expiredAccountActivationHolder .setBuilder(context_);
            expiredAccountActivationHolder .accountStatus(accountStatus);
            expiredAccountActivationHolder .build(new Runnable() {


                @Override
                public void run() {
                    finish();
                }
            }, null);
            expiredAccountActivationHolder .execute();
            return;
        }
        goToMainWithAccountActivationView(accountStatus);
    }

    @Override
    public void goToAccountActivationView(final AccountStatus_ accountStatus) {
        $goToAccountActivationView(accountStatus);
    }

    public void $goToVerifyEmailView(User_ user) {
        // Builds with no callback and no account status, so this path does not finish the current
        // screen.
        verifyEmailActivationHolder = ActivateAccountActivityActionHolder_.getInstance_(context_);
        verifyEmailActivationHolder .init ();
        verifyEmailActivationHolder .setBuilder(context_);
        verifyEmailActivationHolder .build(null, null);
        verifyEmailActivationHolder .execute();
    }

    @Override
    public void goToVerifyEmailView(final User_ user) {
        $goToVerifyEmailView(user);
    }

    public void $goToMainWithAccountActivationView(final AccountStatus_ accountStatus) {
        mainWithActivationHolder = MainActivityActionHolder_.getInstance_(context_);
        mainWithActivationHolder .init ();
        mainWithActivationHolder .setBuilder(context_);
        // The main-activity holder's callback sets up and runs the activation holder, and only
        // that holder's callback calls finish(). This chains the steps: main activity, then the
        // activation activity, then finish.
        mainWithActivationHolder .build(new Runnable() {


            @Override
            public void run() {
                mainAccountActivationHolder = ActivateAccountActivityActionHolder_.getInstance_(context_);
                mainAccountActivationHolder .init ();
                mainAccountActivationHolder .setBuilder(context_);
                mainAccountActivationHolder .accountStatus(accountStatus);
                mainAccountActivationHolder .build(new Runnable() {


                    @Override
                    public void run() {
                        finish();
                    }
                }, null);
                mainAccountActivationHolder .execute();
            }
        }, null);
        // Flags are applied before execute, so the main activity starts as the root of a cleared
        // task.
        mainWithActivationHolder .intent().flags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainWithActivationHolder .execute();
    }

    @Override
    public void goToMainWithAccountActivationView(final AccountStatus_ accountStatus) {
        $goToMainWithAccountActivationView(accountStatus);
    }

    private void ensureImports() {
    }

}
