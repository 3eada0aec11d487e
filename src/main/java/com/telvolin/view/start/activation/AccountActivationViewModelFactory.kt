/*
 * Supplies the activation view model to the shared factory base, passing the owner, context and
 * class. doCreate builds the instance with the authentication manager obtained from the context.
 */
package com.telvolin.view.start.activation

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.AuthenticationManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class AccountActivationViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
) : TelvolinViewModelFactory<AccountActivationViewModel>(
    owner,
    context,
    AccountActivationViewModel::class.java
) {

    override fun doCreate(): AccountActivationViewModel {
        return AccountActivationViewModel(
            authenticationManager = AuthenticationManager_.getInstance_(context)
        )
    }
}
