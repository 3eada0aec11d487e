package com.telvolin.view.loading;

import android.content.Intent;

import com.ixrilix.declex.Action;
import com.telvolin.model.AccountStatus;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.start.onboarding.Onboarding2Activity;

public class LoadingNavigator extends BaseNavigator {

    public void goToOnboarding2View() {
        // Finishing the current activity keeps Back from onboarding from returning to it.
        activity.startActivity(new Intent(activity, Onboarding2Activity.class));
        activity.finish();
    }

    public void goToMainView() {
        // These flags clear the existing task so the main activity becomes its root.
        Action.$MainActivity().intent()
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    public void goToAccountActivationView(AccountStatus accountStatus) {
    }

}
