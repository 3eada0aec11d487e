/*
 * Builds SeeStatsViewModel through the shared TelvolinViewModelFactory, passing the ApiManager_
 * instance obtained from the context and the given userId.
 */
package com.telvolin.view.start.onboarding.first_steps._2.see_stats.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class SeeStatsViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    val userId: Int
) : TelvolinViewModelFactory<SeeStatsViewModel>(
    owner,
    context,
    SeeStatsViewModel::class.java
) {

    override fun doCreate(): SeeStatsViewModel {
        return SeeStatsViewModel(ApiManager_.getInstance_(context), userId)
    }

}
