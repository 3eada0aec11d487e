/*
 * Serializable outcome of tag selection: the chosen tags plus an edited-or-removed flag.
 */
package com.telvolin.view.tag.views.base.viewmodel

import com.telvolin.view.tag.data.Tag

import java.io.Serializable

data class SelectTagsResult(
    val selectedTags: Set<Tag>,
    val didEditOrRemoveATag: Boolean
): Serializable
