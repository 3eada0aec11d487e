/*
 * Starts the screens that follow loading, using the activity held by BaseNavigator: onboarding,
 * the main screen, or a password-reset or account-activation screen chosen from a link. The
 * onboarding and account-link routes finish the current activity after starting the next one.
 */
package com.telvolin.view.loading;

import android.content.Intent;

import com.ixrilix.declex.Action;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.model.AccountStatus;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.start.activation.AccountActivationActivity;
import com.telvolin.view.start.onboarding.Onboarding2Activity;
import com.telvolin.view.start.onboarding.password.reset.ResetPasswordActivity;
import com.telvolin.view.start.onboarding.password.reset.ResetPasswordActivityKt;

public class LoadingNavigator extends BaseNavigator {

    public void goToOnboarding2View() {
        activity.startActivity(new Intent(activity, Onboarding2Activity.class));
        activity.finish();
    }

    public void goToMainView() {
        // NEW_TASK with CLEAR_TASK makes the main activity the root of a fresh task, dropping the
        // loading screen and anything beneath it.
        Action.$MainActivity().intent()
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    public void goToAccountActivationView(AccountStatus accountStatus) {
    }

    /**
     * The link's token goes to the screen that its action names: resetPassword or activateAccount.
     */
    public void goToAccountLinkView(DeepLinkingData link) {
        // Any action other than resetPassword, including a null one, leads to activation; the two
        // screens read the token under different extra keys.
        Intent intent = "resetPassword".equals(link.getAction())
                ? new Intent(activity, ResetPasswordActivity.class).putExtra(ResetPasswordActivityKt.EXTRA_TOKEN, link.getData())
                : new Intent(activity, AccountActivationActivity.class).putExtra("token", link.getData());
        activity.startActivity(intent);
        activity.finish();
    }

}
