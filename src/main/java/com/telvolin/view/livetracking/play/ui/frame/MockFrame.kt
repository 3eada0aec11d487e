/*
 * Sample pin data for the frame views. `defaultPinsState` is ten entries all set to
 * `KNOCKED_DOWN_FIRST_THROW`, and `pins` is a fixed mix of all three states.
 */
package com.telvolin.view.livetracking.play.ui.frame

import com.telvolin.widgets.scoresheet.models.PinState

val defaultPinsState = List(10) { PinState.KNOCKED_DOWN_FIRST_THROW }
val pins = listOf(
    PinState.STANDING, PinState.STANDING, PinState.STANDING, PinState.STANDING, PinState.STANDING,
    PinState.KNOCKED_DOWN_FIRST_THROW, PinState.KNOCKED_DOWN_SECOND_THROW, PinState.KNOCKED_DOWN_SECOND_THROW,
    PinState.KNOCKED_DOWN_FIRST_THROW, PinState.STANDING
)

/**
 * Placeholder state that pairs the all-knocked-down list with empty strings for both throws.
 */
fun loadingState(): LatestFrameDetailsUiState = LatestFrameDetailsUiState(defaultPinsState, "", "")
