package com.telvolin.view.livetracking.play.ui.vmodel

import com.telvolin.view.tag.data.Tag

/**
 * Represents the current state of tag list
 */
sealed class TagState {
    /** Loading tags */
    object Loading : TagState()
    
    /** Tagging is not allowed */
    object NotAllowed : TagState()
    
    /** Tag list is empty */
    object Empty : TagState()
    
    /** Tags are loaded successfully */
    data class Success(
        val allTags: List<Tag>,
        val gameTags: List<Tag>
    ) : TagState()
}
