/*
 * Declares the screen changes of the email sign-up flow for the activity held by BaseNavigator.
 * Only goToWelcomeView and finish run as written here: the welcome fragment is built with the new
 * user and placed through the activity's support fragment manager. SignUpWithEmailNavigator_
 * overrides every other method. Their Action chains set out the steps that subclass carries out
 * with action holders, such as whether a step joins the back stack and which four animations it
 * uses.
 */
package com.telvolin.view.signup_email;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.model.User_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.signup_email.welcome.WelcomeFragment_;
import com.telvolin.view.start.onboarding.Onboarding2Activity;

import java.io.Serializable;

public class SignUpWithEmailNavigator extends BaseNavigator implements Serializable {
    /**
     * Assigned from the construction context in SignUpWithEmailNavigator_.init_; showStartView
     * uses it to start the onboarding screen.
     */
    Context context;

    @Override
    public void finish() {
        activity.finish();
    }

    public void goToWelcomeView(User_ user) {
        // The cast throws ClassCastException if the held activity is not an AppCompatActivity.
        navigateToFragment(WelcomeFragment_.builder().setInformation(user).build(),
                ((AppCompatActivity) activity).getSupportFragmentManager());
    }

    public void goToUserDetailsView() {
        // The four animations are, in order, enter, exit, pop enter and pop exit, so going back
        // plays the mirrored slide.
        Action.$BowlingPlayerFragment()
                .addToBackStack()
                .transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void goToTermsView(final String agreementName, final String titleForHeader) {
        Action.$ContestRulesDialog()
                .agreementUrl(agreementName)
                .titleForHeader(titleForHeader);
    }

    public void goToUserSettingsView() {
        Action.$UserSettingsFragment()
                .addToBackStack()
                .transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void goToFederationView() {
        Action.$BowlingFederationFragment()
                .addToBackStack()
                .transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void goToEmailAndPassView() {
        // Unlike the later steps, this one is not added to the back stack, so back from it falls
        // through to the activity's default handling instead of revealing an earlier fragment.
        Action.$EmailAndPassFragment()
                .transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void goToMainActivity() {
        // NEW_TASK with CLEAR_TASK starts the main activity in a task emptied of earlier
        // activities, and finish then closes the sign-up activity as well.
        Action.$MainActivity()
                .intent()
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    public void goToLoginView() {
        Action.$LoginActivity();
    }

    public void showStartView() {
        context.startActivity(new Intent(context, Onboarding2Activity.class));
        finish();
    }
}
