/*
 * Holds what a frame's detail view shows: one pin state per position and optional texts for two
 * throws.
 */
package com.telvolin.view.livetracking.play.ui.frame

import com.telvolin.widgets.scoresheet.models.PinState

data class LatestFrameDetailsUiState(
    val pinStates: List<PinState>,
    val firstThrow: String? = null,
    val secondThrow: String? = null,
) {

}
