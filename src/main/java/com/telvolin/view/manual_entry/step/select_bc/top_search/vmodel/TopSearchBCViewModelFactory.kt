/*
 * Builds a TopSearchBCViewModel for the base factory, handing it the BowlingCentersManager_
 * obtained from the factory's context through getInstance_.
 */
package com.telvolin.view.manual_entry.step.select_bc.top_search.vmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.BowlingCentersManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class TopSearchBCViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
) : TelvolinViewModelFactory<TopSearchBCViewModel>(
    owner,
    context,
    TopSearchBCViewModel::class.java
) {

    override fun doCreate(): TopSearchBCViewModel {
        return TopSearchBCViewModel(BowlingCentersManager_.getInstance_(context))
    }
}
