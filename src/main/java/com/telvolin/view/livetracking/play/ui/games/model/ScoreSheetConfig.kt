/*
 * Groups every input for rendering a score sheet into one value; only scoreSheet is required, and
 * the rest default to an unzoomed sheet with gestures and pin layout off.
 */
package com.telvolin.view.livetracking.play.ui.games.model

import androidx.compose.ui.Modifier

import com.telvolin.widgets.scoresheet.models.FrameBallIndicatorSet
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel
import com.telvolin.widgets.scoresheet.state.FrameSelectionState

/**
 * As a data class, copy() gives a changed config; onZoomChange stays null unless a caller supplies
 * one.
 */
data class ScoreSheetConfig(
    val scoreSheet: ScoreSheetModel,
    val modifier: Modifier = Modifier,
    val showPinLayout: Boolean = false,
    val zoom: Float = 1f,
    val onZoomChange: ((Float) -> Unit)? = null,
    val scrollOffset: Float = 0f,
    val isGesturesEnabled: Boolean = false,
    val showMaxScore: Boolean = true,
    val frameBallIndicators: FrameBallIndicatorSet = FrameBallIndicatorSet.empty(),
    val frameSelectionState: FrameSelectionState = FrameSelectionState(),
    val tags: List<String> = emptyList(),
)
