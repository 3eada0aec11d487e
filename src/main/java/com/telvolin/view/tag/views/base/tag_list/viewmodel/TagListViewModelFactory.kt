/*
 * Builds TagListViewModel through the shared TelvolinViewModelFactory base, which receives the
 * owner, context and view model class. doCreate passes the stored repository, initial tags, hidden
 * tags and three limits in the order the constructor expects.
 */
package com.telvolin.view.tag.views.base.tag_list.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.tag.data.TagRepository

class TagListViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val tagRepository: TagRepository,
    private val initialTags: Set<Tag>,
    private val tagsToHide: Set<Tag>,
    private val minUnselectedTagCount: Int,
    private val maxToSelect: Int,
    private val minToSelect: Int
) : TelvolinViewModelFactory<TagListViewModel>(
    owner, context, TagListViewModel::class.java
) {

    override fun doCreate(): TagListViewModel = TagListViewModel(
        tagRepository, initialTags, tagsToHide, minUnselectedTagCount, maxToSelect, minToSelect
    )

}
