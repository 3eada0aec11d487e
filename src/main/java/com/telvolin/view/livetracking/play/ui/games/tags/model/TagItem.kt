/*
 * Holds one tag's id, label and selection flag for the tag list.
 */
package com.telvolin.view.livetracking.play.ui.games.tags.model

data class TagItem(
    val id: String,
    val selected: Boolean,
    val tag : String
)
