/*
 * Holds Compose-observable zoom and sizing values for the score sheet. updateLayoutDimensions
 * turns a layout width in pixels into frame widths in dp at the current scale factor, so call
 * setZoom first if the zoom changes.
 */
package com.telvolin.widgets.scoresheet.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import kotlin.math.round

class ScoreSheetState(initialZoom: Float) {
    var scaleFactor by mutableFloatStateOf(initialZoom)
        private set

    var scrollOffset by mutableFloatStateOf(0.0f)
        private set

    var frameWidth by mutableFloatStateOf(0.0f)
        private set

    var lastFrameWidth by mutableFloatStateOf(0.0f)
        private set

    var totalScoreWidth by mutableFloatStateOf(0.0f)
        private set

    fun setZoom(zoom: Float) {
        scaleFactor = zoom.coerceIn(1.0f, 1.93f)
    }

    fun updateLayoutDimensions(layoutWidth: Float, density: Density) {
        // At width 1000 and scale 1, the last frame is round(150)=150 and each of the nine frames
        // is round(720/9)=80, leaving 1000-150-720=130 for the total score.
        val lastFrameWidthPx = round(layoutWidth * 0.15f * scaleFactor)
        val standardFrameWidthPx = round((layoutWidth * 0.72f * scaleFactor) / 9f)
        val totalFramesPx = (layoutWidth * scaleFactor) - lastFrameWidthPx - (standardFrameWidthPx * 9f)

        // toDp divides by density and only the numeric dp value is stored, so 150px at density 2
        // becomes 75.
        lastFrameWidth = density.run { lastFrameWidthPx.toDp().value }
        frameWidth = density.run { standardFrameWidthPx.toDp().value }
        totalScoreWidth = density.run { totalFramesPx.toDp().value }
    }

    /**
     * This member takes precedence over kotlin.math.round for the calls above. It delegates to it,
     * which rounds halves to the even integer.
     */
    private fun round(value: Float): Float {
        return kotlin.math.round(value)
    }
}
