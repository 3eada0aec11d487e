package com.telvolin.view.main.edit;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrilix.declex.Action;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.password.ChangePasswordFragment;

public class EditProfileNavigator extends BaseNavigator {
    public void showEditProfile() {
        // The tag "editFragment" must match the one used in
        // EditProfileNavigator_.$showEditProfile.
        Action.$EditProfileFragment("editFragment");
    }

    /** Goes back as the back button does: the setup screen returns to the profile (it closed the main screen). */
    @Override
    public void goBack() {
        if (activity != null) activity.onBackPressed();
    }

    public void goToChangePasswordView() {
        // This assumes the activity is an AppCompatActivity; any other host throws
        // ClassCastException.
        navigateToFragment(new ChangePasswordFragment(),
                ((AppCompatActivity) activity).getSupportFragmentManager());
    }
}
