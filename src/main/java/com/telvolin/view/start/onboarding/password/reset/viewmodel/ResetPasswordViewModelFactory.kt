/*
 * Builds a ResetPasswordViewModel for the given owner. It passes the reset token and the
 * AuthenticationManager_ instance that it gets from the factory's context.
 */
package com.telvolin.view.start.onboarding.password.reset.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class ResetPasswordViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    val token: String
) : TelvolinViewModelFactory<ResetPasswordViewModel>(owner, context, ResetPasswordViewModel::class.java) {

    override fun doCreate(): ResetPasswordViewModel {
        return ResetPasswordViewModel(token, AuthenticationManager_.getInstance_(context))
    }
}
