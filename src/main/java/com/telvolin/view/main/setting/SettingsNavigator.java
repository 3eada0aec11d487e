/*
 * Screen changes reachable from settings: fragment pushes with slide animations, dialog
 * activities, a terms dialog and a return to onboarding. SettingsNavigator_ overrides six of these
 * methods, so only goToChangePasswordView and showStartView run as written here, using activity
 * and context inherited from BaseNavigator.
 */
package com.telvolin.view.main.setting;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.password.ChangePasswordFragment;
import com.telvolin.view.start.onboarding.Onboarding2Activity;

class SettingsNavigator extends BaseNavigator {

    public void showSettings() {
        Action.$SettingsFragment();
    }

    public void goToChangePasswordView() {
        // activity must be an AppCompatActivity, because its support fragment manager hosts the
        // change-password fragment.
        navigateToFragment(new ChangePasswordFragment(), ((AppCompatActivity) activity).getSupportFragmentManager());
    }


    public void goToDeleteAccount() {
        // The four animations are enter, exit, pop enter and pop exit, so going back reverses the
        // slide.
        Action.$DeleteAccountFragment().addToBackStack().transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void goToChangeUrlView() {
        Action.$DialogChangeUrlActivity().logInBeforeContinue(true);

    }


    public void goToBlockedUsers() {
        Action.$BlockedUsersFragment().addToBackStack().transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    public void goToChangeWsView(){
        Action.$DialogChangeWsActivity();
    }

     public void goToTermsView(String agreementName, String titleForHeader) {
        Action.$ContestRulesDialog().agreementUrl(agreementName).titleForHeader(titleForHeader);
    }

    public void showStartView() {
        // Onboarding is started before finish is called.
        activity.startActivity(new Intent(context, Onboarding2Activity.class));
        finish();
    }
}
