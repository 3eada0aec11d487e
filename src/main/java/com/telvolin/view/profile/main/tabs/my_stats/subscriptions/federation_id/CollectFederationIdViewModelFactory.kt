/*
 * Builds CollectFederationIdViewModel through TelvolinViewModelFactory, which is given the owner,
 * context and class. doCreate gets the AuthenticationManager_ instance from that context and
 * passes on the federationOfferAvailable flag set at construction.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.federation_id

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.AuthenticationManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class CollectFederationIdViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val federationOfferAvailable: Boolean
): TelvolinViewModelFactory<CollectFederationIdViewModel>(owner, context, CollectFederationIdViewModel::class.java) {
    override fun doCreate(): CollectFederationIdViewModel {
        return CollectFederationIdViewModel(AuthenticationManager_.getInstance_(context), federationOfferAvailable)
    }
}
