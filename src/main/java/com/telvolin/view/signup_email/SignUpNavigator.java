/*
 * Sign-up navigation: each route starts a destination and then closes the current activity through
 * finish().
 */
package com.telvolin.view.signup_email;

import android.content.Context;
import android.content.Intent;

import com.ixrilix.declex.Action;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.start.onboarding.Onboarding2Activity;

import java.io.Serializable;

public class SignUpNavigator extends BaseNavigator implements Serializable {
    /**
     * Used to start the login screen, so it must be set before goToLoginView runs;
     * SignUpNavigator_ sets it in init_.
     */
    Context context;

    @Override
    public void finish() {
        activity.finish();
    }

    public void goToMainActivity() {
        Action.$MainActivity().intent().flags(268468224);
        finish();
    }

    public void goToLoginView() {
        context.startActivity(new Intent(context, Onboarding2Activity.class));
        finish();
    }
}
