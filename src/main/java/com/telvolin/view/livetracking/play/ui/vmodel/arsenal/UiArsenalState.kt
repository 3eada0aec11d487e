/*
 * Immutable arsenal UI settings, defaulting to a fresh FrameSelectionState, no selected ball, and
 * both flags false.
 */
package com.telvolin.view.livetracking.play.ui.vmodel.arsenal

import com.telvolin.widgets.scoresheet.state.FrameSelectionState

data class UiArsenalState(
    val frameSelectionState: FrameSelectionState = FrameSelectionState(),

    val selectFrameBallIndicators:Boolean=false,

    val selectedBallId:Long?=null,

    val isPinLayoutVisible:Boolean=false,
)
