/*
 * Flips selection on every item whose id matches the tag's, returning a new list.
 */
@file:JvmName("TagItemKt")

package com.telvolin.view.livetracking.play.ui.games.tags.model

fun List<TagItem>.toggleSelection(tag: TagItem): List<TagItem> =
    map { item ->
        if (item.id == tag.id) {
            item.copy(selected = !item.selected)
        } else {
            item
        }
    }
