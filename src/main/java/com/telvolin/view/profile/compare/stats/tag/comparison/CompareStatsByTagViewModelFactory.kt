/*
 * Builds the view model that compares stats for two tag selections. The owner, context and view
 * model class go to the shared factory base, and doCreate makes the instance from both lists.
 */
package com.telvolin.view.profile.compare.stats.tag.comparison

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.ComparisonManager
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory
import com.telvolin.view.tag.data.Tag

class CompareStatsByTagViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val tagIdList1: List<Tag>,
    private val tagIdList2: List<Tag>
) : TelvolinViewModelFactory<CompareStatsByTagViewModel>(
        owner,
        context,
        CompareStatsByTagViewModel::class.java
) {

    /**
     * Each call creates a new ComparisonManager backed by the ApiManager_ instance obtained from
     * the context.
     */
    override fun doCreate(): CompareStatsByTagViewModel {
        return CompareStatsByTagViewModel(tagIdList1, tagIdList2, ComparisonManager(ApiManager_.getInstance_(context)))
    }

}
