/*
 * Creates ForgotPasswordViewModel for the shared factory base, supplying the AuthenticationManager
 * instance obtained from the factory's context.
 */
package com.telvolin.view.start.onboarding.password.forgot.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class ForgotPasswordViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
): TelvolinViewModelFactory<ForgotPasswordViewModel>(
    owner,
    context,
    ForgotPasswordViewModel::class.java
){
    override fun doCreate() : ForgotPasswordViewModel {
        val authenticationManager: AuthenticationManager = AuthenticationManager_.getInstance_(context)
        return ForgotPasswordViewModel(authenticationManager)
    }
}
