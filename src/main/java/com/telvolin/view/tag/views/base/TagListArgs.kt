/*
 * Carries a tag list's starting selection, tags to hide and selection bounds, with defaults that
 * impose no limits.
 */
package com.telvolin.view.tag.views.base

import com.telvolin.view.tag.data.Tag

import java.io.Serializable

data class TagListArgs @JvmOverloads constructor(
    val initialTagSet: Set<Tag> = setOf(),
    val tagsToHide: Set<Tag> = setOf(),
    val maxAllowedSelection: Int = Int.MAX_VALUE,
    val minAllowedSelection: Int = 0,
    val minUnselectedCount: Int = 0
) : Serializable
