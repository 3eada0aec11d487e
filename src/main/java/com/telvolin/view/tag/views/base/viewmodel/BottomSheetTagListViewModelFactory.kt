/*
 * Builds BottomSheetTagListViewModel through TelvolinViewModelFactory, passing the owner, context
 * and class to the base.
 */
package com.telvolin.view.tag.views.base.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory
import com.telvolin.view.tag.views.base.tag_list.viewmodel.TagListViewModel

class BottomSheetTagListViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val tagListViewModel: TagListViewModel
): TelvolinViewModelFactory<BottomSheetTagListViewModel>(owner, context, BottomSheetTagListViewModel::class.java)
{
    /**
     * Each instance made here gets the same TagListViewModel given to this factory.
     */
    override fun doCreate() = BottomSheetTagListViewModel(tagListViewModel)
}
