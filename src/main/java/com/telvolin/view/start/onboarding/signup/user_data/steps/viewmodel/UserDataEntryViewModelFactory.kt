package com.telvolin.view.start.onboarding.signup.user_data.steps.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.UsersAgeManager
import com.telvolin.manager.UsersAgeManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

/**
 * The casts narrow each getInstance_ result to the exact manager types the view model constructor
 * takes. Both are looked up with the context given to this factory.
 */
class UserDataEntryViewModelFactory(owner: ViewModelStoreOwner, context: Context) :
    TelvolinViewModelFactory<UserDataEntryViewModel>(
        owner, context, UserDataEntryViewModel::class.java
    ) {
    override fun doCreate(): UserDataEntryViewModel {
        return UserDataEntryViewModel(
            AuthenticationManager_.getInstance_(context) as AuthenticationManager,
            UsersAgeManager_.getInstance_(context) as UsersAgeManager
        )
    }
}
