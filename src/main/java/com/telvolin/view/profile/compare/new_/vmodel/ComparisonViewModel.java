/*
 * Builds the header data for a two-user comparison and publishes it through one LiveData. The
 * constructor picks the path. For TYPE_INTERVAL it sets the value at once; otherwise it asks
 * UsersManager to load the other user and sets the value from the callback. Every path fills in
 * the current user's full name, the section name and both avatar thumbnail URLs. The paths differ
 * only in the subscription type, which is the loaded user's on success and null otherwise.
 */
package com.telvolin.view.profile.compare.new_.vmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.view.profile.compare.new_.ComparisonType;
import com.telvolin.view.profile.compare.new_.ComparisonUserData;
import com.telvolin.widgets.SubscriptionType;

public class ComparisonViewModel extends ViewModel {
    private final MutableLiveData<ComparisonUserData> comparisonUserDataMutableLiveData = new MutableLiveData<>();
    private final AuthenticationManager authenticationManager;
    private final UsersManager usersManager;

    /**
     * Calls getCurrentUser().getCompleteName() directly, so a current user must exist when the
     * view model is built; otherwise this throws a NullPointerException.
     */
    public ComparisonViewModel(String comparingSectionName, int userToCompareId, ComparisonType comparisonType, AuthenticationManager authenticationManager, UsersManager usersManager) {
        this.authenticationManager = authenticationManager;
        this.usersManager = usersManager;
        if (comparisonType != ComparisonType.TYPE_INTERVAL) {
            loadUser(userToCompareId, comparingSectionName);
        } else {
            // No user is loaded on this path, so observers get the value at once with a null
            // subscription type.
            comparisonUserDataMutableLiveData.setValue(new ComparisonUserData(
                    authenticationManager.getCurrentUser().getCompleteName(),
                    comparingSectionName,
                    usersManager.getUserAvatarThumbnailUrl(authenticationManager.getUserId()),
                    usersManager.getUserAvatarThumbnailUrl(userToCompareId),
                    null));
        }
    }

    private void loadUser(int userToCompareId, String comparingSectionName) {
        // LiveData.setValue must run on the main thread, so both callbacks rely on UsersManager
        // delivering them there.
        usersManager.loadUser(userToCompareId, new UsersManager.LoadUserCallback() {
            @Override
            public void onUserLoaded(User_ user) {
                comparisonUserDataMutableLiveData.setValue(new ComparisonUserData(
                    authenticationManager.getCurrentUser().getCompleteName(),
                    comparingSectionName,
                    usersManager.getUserAvatarThumbnailUrl(authenticationManager.getUserId()),
                    usersManager.getUserAvatarThumbnailUrl(userToCompareId),
                    user.getSubscriptionType()));
            }

            @Override
            public void onUserLoadFailed(UsersManager.UserLoadError error) {
                // A failed load still publishes data with a null subscription type, so observers
                // always receive a value.
                comparisonUserDataMutableLiveData.setValue(new ComparisonUserData(
                    authenticationManager.getCurrentUser().getCompleteName(),
                    comparingSectionName,
                    usersManager.getUserAvatarThumbnailUrl(authenticationManager.getUserId()),
                    usersManager.getUserAvatarThumbnailUrl(userToCompareId),
                    null));
            }
        });
    }

    public SubscriptionType getSubscriptionTypeCurrentUser() {
        return authenticationManager.getCurrentUser().getSubscriptionType();
    }

    /**
     * Returns the mutable holder itself, so callers can also overwrite the value.
     */
    public MutableLiveData<ComparisonUserData> getComparisonUserDataMutableLiveData() {
        return comparisonUserDataMutableLiveData;
    }
}
