/*
 * Navigation for the API URL dialog: opening the onboarding screen and closing this one,
 * restarting the app, and preparing a MainActivity intent that clears the task.
 */
package com.telvolin.view.main.url;

import android.content.Intent;

import com.ixrilix.declex.Action;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.start.onboarding.Onboarding2Activity;

public class DialogChangeNavigator extends BaseNavigator {

    public void showStartView() {
        context.startActivity(new Intent(context, Onboarding2Activity.class));
        finish();
    }

    protected void returnToMainActivity() {
        // Here the intent is only configured; the subclass's override builds and executes it.
        Action.$MainActivity()
                .intent()
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public void restartApp() {
        restartApp(context);
    }
}
