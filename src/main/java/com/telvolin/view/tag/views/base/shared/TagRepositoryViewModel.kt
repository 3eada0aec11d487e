/*
 * Keeps one TagRepository inside a ViewModel, so it lives as long as that ViewModel's store keeps
 * it.
 */
package com.telvolin.view.tag.views.base.shared

import androidx.lifecycle.ViewModel

import com.telvolin.view.tag.data.TagRepository

class TagRepositoryViewModel(
     val tagRepository: TagRepository
) : ViewModel()
