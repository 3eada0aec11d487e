/*
 * Edit-profile view model. selectPassword forwards to the navigator's change-password route, and
 * getImageURLs builds avatar addresses for the signed-in user from the two managers.
 */
package com.telvolin.view.main.edit;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.UsersManager;

public class EditProfileViewModel extends ViewModel implements LifecycleObserver {

    EditProfileNavigator navigator;

    UsersManager usersManager;

    AuthenticationManager authenticationManager;

    public void selectPassword() {
        navigator.goToChangePasswordView();
    }

    /**
     * Returns two entries, the thumbnail address first and the full avatar second, both for the
     * same user identification.
     */
    public String[] getImageURLs() {
        return new String[]{usersManager.getUserAvatarThumbnailUrl(authenticationManager.getCurrentUser().getUserIdentification()),
                usersManager.getUserAvatarUrl(authenticationManager.getCurrentUser().getUserIdentification())};
    }
}
