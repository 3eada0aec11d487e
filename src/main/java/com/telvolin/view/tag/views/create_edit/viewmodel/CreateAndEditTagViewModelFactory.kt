/*
 * Builds CreateAndEditTagViewModel through the shared factory base. It passes the given repository
 * and originalTag through unchanged and fetches the subscriptions manager from the context when
 * the view model is created. A null originalTag puts the view model in create mode.
 */
package com.telvolin.view.tag.views.create_edit.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.SubscriptionsManager_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.tag.data.TagRepository

class CreateAndEditTagViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    val tagRepository: TagRepository,
    private val originalTag: Tag?
) : TelvolinViewModelFactory<CreateAndEditTagViewModel>(
    owner,
    context,
    CreateAndEditTagViewModel::class.java
) {
    override fun doCreate() =
        CreateAndEditTagViewModel(
            subscriptionsManager = SubscriptionsManager_.getInstance_(context),
            tagRepository = tagRepository,
            originalTag = originalTag
        )
}
