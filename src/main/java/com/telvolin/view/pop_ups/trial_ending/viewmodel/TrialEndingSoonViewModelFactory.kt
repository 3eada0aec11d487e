/*
 * Passes the owner, context and TrialEndingSoonViewModel class to TelvolinViewModelFactory, and
 * builds the view-model in doCreate from the given Input and the AuthenticationManager obtained
 * from the context.
 */
package com.telvolin.view.pop_ups.trial_ending.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.AuthenticationManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class TrialEndingSoonViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    val input: Input,
) : TelvolinViewModelFactory<TrialEndingSoonViewModel>(
    owner,
    context,
    TrialEndingSoonViewModel::class.java
) {

    override fun doCreate() = TrialEndingSoonViewModel(
        authenticationManager = AuthenticationManager_.getInstance_(context),
        input = input
    )
}
