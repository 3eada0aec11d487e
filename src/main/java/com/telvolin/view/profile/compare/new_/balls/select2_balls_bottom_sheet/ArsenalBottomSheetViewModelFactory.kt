/*
 * Builds the view model for the two-ball selection sheet. It joins an ArsenalManager made from the
 * API and analytics instances, the arsenal database manager and a new DelaySearchHelper, then
 * passes all three to Select2BallsBottomSheetViewModel.
 */
package com.telvolin.view.profile.compare.new_.balls.select2_balls_bottom_sheet

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.helper.DelaySearchHelper
import com.telvolin.logging.storage.ArsenalDbManager
import com.telvolin.manager.AnalyticsManager_
import com.telvolin.manager.ArsenalManager
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class ArsenalBottomSheetViewModelFactory(owner: ViewModelStoreOwner, context: Context) :
    TelvolinViewModelFactory<Select2BallsBottomSheetViewModel>(owner, context, Select2BallsBottomSheetViewModel::class.java) {
    /**
     * Each call makes a new ArsenalManager and DelaySearchHelper; only the API, analytics and
     * database managers come from their getInstance_ accessors.
     */
    override fun doCreate(): Select2BallsBottomSheetViewModel {
        val manager = ArsenalManager(
            ApiManager_.getInstance_(context),
            AnalyticsManager_.getInstance_(context)
        )
        val dao = ArsenalDbManager.getInstance_(context)
        val helper = DelaySearchHelper()
        return Select2BallsBottomSheetViewModel(manager, dao, helper)
    }
}
