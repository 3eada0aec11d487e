/*
 * Immutable data for one game row: expand flags, tag, arsenal and score-sheet state, live notes
 * and selected-tab flows, and callbacks defaulting to no-ops.
 */
package com.telvolin.view.livetracking.play.ui.games.model

import androidx.compose.runtime.Immutable
import com.telvolin.view.livetracking.play.ui.games.arsenal.ArsenalUiState
import com.telvolin.view.livetracking.play.ui.games.components.NotesState
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagsUiState
import com.telvolin.view.util.NativeText
import kotlinx.coroutines.flow.StateFlow

@Immutable
data class GameItem(
    val liveId: String,
    val title: NativeText,
    val expanded: Boolean = false,
    val prevExpanded: Boolean = false,
    val tagsUiState: TagsUiState = TagsUiState.Loading,
    val arsenalUIState: ArsenalUiState = ArsenalUiState.Loading,
    val notesUiStateFlow: StateFlow<NotesState>,
    val onNoteUpdateCallback: (String) -> Unit = {},
    val scoreSheetConfig: ScoreSheetConfig? = null,
    val onPinVisibilityToggle: (Boolean) -> Unit = {},
    val onFrameLongClick: (Int) -> Unit = {},
    val onFrameClick: (Int) -> Unit = {},
    val onTabClicked: (Int) -> Unit = {},
    val selectedTabIndexFlow: StateFlow<Int>
) {
    // True whenever zoom is anything but 1f, and also when scoreSheetConfig is null, since null !=
    // 1f; zoom 1.5f gives true, 1f gives false.
    val isZoomed: Boolean
        get() = scoreSheetConfig?.zoom != 1f
}
