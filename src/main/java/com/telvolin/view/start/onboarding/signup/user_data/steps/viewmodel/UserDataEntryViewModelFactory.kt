/*
 * Supplies the base TelvolinViewModelFactory with the owner, context and UserDataEntryViewModel
 * class, and builds that view model in doCreate from the authentication and users-age managers.
 */
package com.telvolin.view.start.onboarding.signup.user_data.steps.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.UsersAgeManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

/**
 * Both managers are looked up with the context given to this factory.
 */
class UserDataEntryViewModelFactory(owner: ViewModelStoreOwner, context: Context) :
    TelvolinViewModelFactory<UserDataEntryViewModel>(
        owner, context, UserDataEntryViewModel::class.java
    ) {
    /**
     * Each call constructs a new UserDataEntryViewModel, passing the authentication manager first
     * and the users-age manager second, as its constructor takes them.
     */
    override fun doCreate(): UserDataEntryViewModel {
        return UserDataEntryViewModel(
            AuthenticationManager_.getInstance_(context),
            UsersAgeManager_.getInstance_(context)
        )
    }
}
