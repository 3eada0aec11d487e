/*
 * Builds a UserProfileDataViewModel for a given user id through the shared
 * TelvolinViewModelFactory base, using the manager singletons obtained from the base's context.
 */
package com.telvolin.view.profile.user_data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class UserProfileDataViewModelFactory extends TelvolinViewModelFactory<UserProfileDataViewModel> {

    private final int userId;

    public UserProfileDataViewModelFactory(@NonNull ViewModelStoreOwner owner,
                                           @NonNull Context context,
                                           int userId) {
        super(owner, context, UserProfileDataViewModel.class);
        this.userId = userId;
    }

    /**
     * Called by the base factory when a new instance is needed; each manager comes from its
     * getInstance_ accessor, and the user id is the one given to this factory.
     */
    @NonNull
    @Override
    protected UserProfileDataViewModel doCreate() {
        return new UserProfileDataViewModel(userId,
                AuthenticationManager_.getInstance_(context),
                UsersManager_.getInstance_(context),
                CountryManager_.getInstance_(context),
                BowlingCentersManager_.getInstance_(context));
    }
}
