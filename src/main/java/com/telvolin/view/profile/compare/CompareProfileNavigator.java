package com.telvolin.view.profile.compare;

import com.ixrilix.declex.Action;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.profile.ProfileFragmentActionHolder_;

import org.androidannotations.annotations.EBean;

/**
 * Screen transitions from the compare-profile view. The current user's own profile is always
 * opened with a back arrow.
 */
@EBean
class CompareProfileNavigator extends BaseNavigator {

    public void showCompareProfile(int idUserToCompare) {
        CompareProfileFragmentActionHolder_ action = Action.$CompareProfileFragment();
        action.playerId(idUserToCompare);
    }

    public void showCurrentUserProfile(int idCurrentUser) {
        ProfileFragmentActionHolder_ action = Action.$ProfileFragment();
        action.playerId(idCurrentUser);
        action.showBackArrow(true);
    }

    public void showStartView(){
        Action.$WelcomeActivity();
        // Ends the current screen after starting the welcome screen.
        finish();
    }

    public void goToChangePasswordView() {
        Action.$ChangePasswordActivity();
    }
}
