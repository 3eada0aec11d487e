/*
 * Builds the center comparison view model for a TelvolinViewModelFactory. It passes the two center
 * ids through as UUIDs and creates a ComparisonManager over the ApiManager_ instance obtained from
 * the factory's context.
 */
package com.telvolin.view.profile.compare.stats.center

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.ComparisonManager
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class CompareStatsByCenterViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val centerId: String,
    private val otherCenterId: String,
) : TelvolinViewModelFactory<CompareStatsByCenterViewModel>(
    owner,
    context,
    CompareStatsByCenterViewModel::class.java
) {
    /**
     * Each call wraps a new ComparisonManager around the ApiManager_ taken from context.
     */
    override fun doCreate(): CompareStatsByCenterViewModel = CompareStatsByCenterViewModel(
        centerUuid = centerId,
        otherCenterUuid = otherCenterId,
        comparisonManager = ComparisonManager(ApiManager_.getInstance_(context))
    )
}
