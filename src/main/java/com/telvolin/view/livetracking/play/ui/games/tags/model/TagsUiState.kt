/*
 * Screen states for the tag list; only Ready carries data, the TagItems to show.
 */
package com.telvolin.view.livetracking.play.ui.games.tags.model

sealed class TagsUiState {
    data object Loading : TagsUiState()
    data object Disabled : TagsUiState()
    data object Empty : TagsUiState()
    data object Error : TagsUiState()
    data class Ready(val tags: List<TagItem>) : TagsUiState()
}
