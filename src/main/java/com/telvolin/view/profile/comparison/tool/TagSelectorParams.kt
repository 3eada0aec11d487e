/*
 * Carries one tag selection request: its id, starting and hidden tags, minimum unselected count
 * and title resource.
 */
package com.telvolin.view.profile.comparison.tool

import androidx.annotation.StringRes
import com.telvolin.view.tag.data.Tag

data class TagSelectorParams(
    val reqId: String,
    val initialTags: Set<Tag>,
    val tagsToHide: Set<Tag>,
    val minUnselectedCount: Int,
    @StringRes val title: Int
)
