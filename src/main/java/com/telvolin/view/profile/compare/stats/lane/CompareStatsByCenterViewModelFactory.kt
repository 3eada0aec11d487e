/*
 * Builds the lane comparison view model for a TelvolinViewModelFactory from one center id and two
 * lane numbers, plus a ComparisonManager over the ApiManager_ instance from the factory's context.
 * CompareStatsByLaneActivity creates it, passing itself as both owner and context.
 */
package com.telvolin.view.profile.compare.stats.lane

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.ComparisonManager
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class CompareStatsByCenterViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val centerId: String,
    private val laneNumber: Int,
    private val otherLaneNumber: Int,
) : TelvolinViewModelFactory<CompareStatsByLaneViewModel>(
    owner,
    context,
    CompareStatsByLaneViewModel::class.java
) {
    /**
     * Both lanes belong to the same center, so only one center id is passed on, together with the
     * two lane numbers in their given order.
     */
    override fun doCreate(): CompareStatsByLaneViewModel = CompareStatsByLaneViewModel(
        centerUuid = centerId,
        laneNumber = laneNumber,
        otherLaneNumber = otherLaneNumber,
        comparisonManager = ComparisonManager(ApiManager_.getInstance_(context))
    )
}
