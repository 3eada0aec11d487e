/*
 * Declares the navigation steps of the profile comparison screen: another comparison, the current
 * user's profile, the start screen and change-password. It uses the activity and context fields
 * from BaseNavigator, and CompareProfileNavigator_ overrides each step.
 */
package com.telvolin.view.profile.compare;

import com.telvolin.view.start.onboarding.Onboarding2Activity;
import android.content.Intent;
import com.ixrilix.declex.Action;
import com.telvolin.view.main.base.BaseNavigator;
import androidx.fragment.app.FragmentActivity;
import com.telvolin.view.profile.main.ProfileFragment;

import org.androidannotations.annotations.EBean;

@EBean
class CompareProfileNavigator extends BaseNavigator {

    public void showCompareProfile(int idUserToCompare) {
        CompareProfileFragmentGate action = new CompareProfileFragmentGate();
        action.playerId(idUserToCompare);
    }

    public void showCurrentUserProfile(int idCurrentUser) {
        // The cast requires the bound activity to be a FragmentActivity.
        navigateToFragment(ProfileFragment.newInstance(idCurrentUser), ((FragmentActivity) activity).getSupportFragmentManager());
    }

    public void showStartView(){
        context.startActivity(new Intent(context, Onboarding2Activity.class));
        finish();
    }

    public void goToChangePasswordView() {
        Action.$ChangePasswordActivity();
    }
}
