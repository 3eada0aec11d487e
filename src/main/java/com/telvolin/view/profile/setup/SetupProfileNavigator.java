/*
 * Moves between screens during profile setup, using the context and finish inherited from
 * BaseNavigator. It can open the setup fragment with a tab and an animation flag, show the edit
 * profile fragment under the tag editFragment, or push the delete account fragment. It can also
 * leave for the onboarding activity and close the current one.
 */
package com.telvolin.view.profile.setup;

import android.content.Intent;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.start.onboarding.Onboarding2Activity;

class SetupProfileNavigator extends BaseNavigator {

    public void showEditProfile() {
        Action.$EditProfileFragment("editFragment");
    }

    public void showStartView() {
        context.startActivity(new Intent(context, Onboarding2Activity.class));
        finish();
    }

    public void goToDeleteAccount() {
        // setCustomAnimations takes its animations in the order enter, exit, pop enter, pop exit,
        // so slide-in applies on the way in and the reverse slide on back. addToBackStack lets
        // back return to the previous fragment.
        Action.$DeleteAccountFragment().addToBackStack().transaction()
                .setCustomAnimations(R.anim.move_right_in_activity,
                        R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity,
                        R.anim.move_right_out_activity);
    }

    public void showSetupView(int selectedTab, final boolean animateLangOption) {
        Action.$SetupProfileFragment().selectedTab(selectedTab).animateLangOption(animateLangOption);
    }
}
