/*
 * Supplies the period comparison view model to the shared factory base. doCreate builds it from
 * the four boundaries and a ComparisonManager over the ApiManager_ instance obtained from the
 * context given to the base class.
 */
package com.telvolin.view.profile.compare.stats.period.comparison

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.ComparisonManager
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class CompareStatsByPeriodViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val currentStart: Long,
    private val currentEnd: Long,
    private val previousStart: Long,
    private val previousEnd: Long
) : TelvolinViewModelFactory<CompareStatsByPeriodViewModel>(owner, context, CompareStatsByPeriodViewModel::class.java) {
    override fun doCreate() =
        CompareStatsByPeriodViewModel(currentStart, currentEnd, previousStart, previousEnd, ComparisonManager(ApiManager_.getInstance_(context)))
}
