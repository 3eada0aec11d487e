/*
 * Builds UnlockEverythingViewModel for TelvolinViewModelFactory by overriding doCreate. It passes
 * in the billing manager instance obtained from the factory's context.
 */
package com.telvolin.view.start.onboarding.unlock.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.billing.TelvolinBillingManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class UnlockEverythingViewModelFactory(owner: ViewModelStoreOwner, context: Context) :
    TelvolinViewModelFactory<UnlockEverythingViewModel>(owner, context, UnlockEverythingViewModel::class.java) {

    override fun doCreate(): UnlockEverythingViewModel {
        return UnlockEverythingViewModel(
            billingManager = TelvolinBillingManager_.getInstance_(context),
        )
    }
}
