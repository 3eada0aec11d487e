/*
 * Holds the pin states to display and a manual-adjustment flag.
 */
package com.telvolin.widgets.scoresheet.components.pins

import com.telvolin.widgets.scoresheet.models.PinState

data class PinDisplayModel(
    val isManualAdjusted: Boolean = false,
    val pinStates: List<PinState> = listOf(),
)
