/*
 * Renders a loading screen: a black lazy column that fills the available space and holds two
 * placeholder game cards. Each card is an ExpandedGameContent given loading tag and arsenal
 * states, unavailable notes, an empty score sheet filling its space, a zero, and empty lambdas, so
 * the cards react to no input. LoadingItemPreview previews the whole list, while LoadingItem
 * previews a single card.
 */
package com.telvolin.view.livetracking.play.ui.games.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.telvolin.view.livetracking.play.ui.games.arsenal.ArsenalUiState
import com.telvolin.view.livetracking.play.ui.games.model.ScoreSheetConfig
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagsUiState
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel

@Suppress("ktlint:standard:function-naming")
@Composable
fun LoadingContent() {
    // fillMaxWidth plus fillMaxHeight fills the available space, so the black background also
    // shows below the cards.
    LazyColumn(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.Black),
    ) {
        // The two items are identical, so the list always shows exactly two placeholder cards.
        item {
            LoadingItem()
        }
        item {
            LoadingItem()
        }
    }
}

// Placeholder game card with empty score sheet and no-op callbacks, shown while data loads.
@Suppress("ktlint:standard:function-naming")
@Preview(name = "nexus 2", device = Devices.NEXUS_5)
@Composable
fun LoadingItem() {
    // The arguments are passed by position, so a change to ExpandedGameContent's parameter order
    // must be matched here; the trailing lambda fills its last parameter.
    ExpandedGameContent(
        TagsUiState.Loading,
        ArsenalUiState.Loading,
        NotesState.Unavailable,
        ScoreSheetConfig(
            scoreSheet =
                ScoreSheetModel(
                    listOf(),
                ),
            modifier = Modifier.fillMaxSize(),
        ),
        0,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    ) {}
}

/**
 * Uses a Nexus 9 profile for the whole list, while LoadingItem previews one card on a Nexus 5
 * profile.
 */
@Suppress("ktlint:standard:function-naming")
@Preview(name = "nexus 1", device = Devices.NEXUS_9)
@Composable
fun LoadingItemPreview() {
    LoadingContent()
}
