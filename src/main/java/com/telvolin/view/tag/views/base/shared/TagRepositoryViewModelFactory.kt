/*
 * Builds TagRepositoryViewModel through the TelvolinViewModelFactory base, passing in the
 * repository given when the factory is constructed.
 */
package com.telvolin.view.tag.views.base.shared

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory
import com.telvolin.view.tag.data.TagRepository

class TagRepositoryViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    val tagRepository: TagRepository
) : TelvolinViewModelFactory<TagRepositoryViewModel>(
    owner,
    context,
    TagRepositoryViewModel::class.java
) {
    /**
     * Every instance returned here shares the one repository held by this factory.
     */
    override fun doCreate(): TagRepositoryViewModel {
        return TagRepositoryViewModel(tagRepository)
    }
}
