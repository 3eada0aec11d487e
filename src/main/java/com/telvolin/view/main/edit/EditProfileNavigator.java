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

    public void goToChangePasswordView() {
        // This assumes the activity is an AppCompatActivity; any other host throws
        // ClassCastException.
        navigateToFragment(new ChangePasswordFragment(),
                ((AppCompatActivity) activity).getSupportFragmentManager());
    }
}
