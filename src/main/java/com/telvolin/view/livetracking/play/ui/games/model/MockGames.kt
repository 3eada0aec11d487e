/*
 * Builds a fixed list of fifty sample game rows once, as a top-level value; each row gets its own
 * note and tab-index flows, so rows share no mutable state.
 */
package com.telvolin.view.livetracking.play.ui.games.model

import com.telvolin.view.livetracking.play.ui.games.arsenal.mockArsenalState
import com.telvolin.view.livetracking.play.ui.games.components.NotesState
import com.telvolin.view.livetracking.play.ui.games.tags.model.mockTagState
import com.telvolin.view.util.NativeText

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Indices 1 to 50 become liveId; only index 1 starts expanded, and rows 11 to 50 leave tag and
 * arsenal states to GameItem's defaults.
 */
val gamesItemsList: List<GameItem> = (1..50).map { index ->
    if (index <= 10) GameItem(
        liveId = "$index",
        title = NativeText.Simple("Game $index"),
        tagsUiState = mockTagState(),
        arsenalUIState = mockArsenalState(),
        notesUiStateFlow = MutableStateFlow(NotesState.Saved("")),
        selectedTabIndexFlow = MutableStateFlow(0),
        expanded = index == 1,
    ) else GameItem(
        liveId = "$index",
        title = NativeText.Simple("Game $index"),
        expanded = false,
        notesUiStateFlow = MutableStateFlow(NotesState.Saved("")),
        selectedTabIndexFlow = MutableStateFlow(0),
    )
}
