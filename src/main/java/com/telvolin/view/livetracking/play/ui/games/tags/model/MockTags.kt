/*
 * Fixed sample data: fifteen tag names become unselected TagItems with ids tag_1 onward, wrapped
 * in a Ready state by mockTagState.
 */
package com.telvolin.view.livetracking.play.ui.games.tags.model

val sampleTags: List<String> = listOf(
    "Short pattern",
    "Medium pattern",
    "Long pattern",
    "House shot",
    "League",
    "Practice",
    "Tournament",
    "Blue pattern",
    "PBA",
    "woman",
    "normal",
    "bad luck",
    "41ft",
    "Monday League",
    "black",
)

val sampleTagItems: List<TagItem> = sampleTags.mapIndexed { index, tag ->
    TagItem(
        id = "tag_${index + 1}",
        selected = false,
        tag = tag,
    )
}

fun mockTagState(): TagsUiState = TagsUiState.Ready(tags = sampleTagItems)
