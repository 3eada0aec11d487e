package com.telvolin.widgets.scoresheet.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Holds the zoom level of the ScoreSheet, kept between 1 and 1.93.
 */
class ScoreSheetZoomState(initialZoom: Float = 1f) {
    /**
     * A plain var, not Compose state, so changing zoom does not by itself trigger recomposition.
     */
    var zoom = initialZoom.coerceIn(1f, 1.93f)
        private set

    companion object {
        // Zoom steps for control over the zoom increments
        private const val ZOOM_CHANGE_FACTOR = 1.2f // How much to zoom in/out each step
    }

    /**
     * Set zoom to a specific level
     */
    fun zoomTo(targetZoom: Float) {
        zoom = targetZoom.coerceIn(1f, 1.93f)
    }

    /**
     * Increase zoom (draws us closer to the scoresheet)
     */
    fun zoomIn() {
        // From 1.8, 1.8 × 1.2 = 2.16 clamps to 1.93.
        zoom = (zoom * ZOOM_CHANGE_FACTOR).coerceIn(1f, 1.93f)
    }

    /**
     * Decrease zoom (pulls us back from the scoresheet)
     */
    fun zoomOut() {
        zoom = (zoom / ZOOM_CHANGE_FACTOR).coerceIn(1f, 1.93f)
    }
}

@Composable
fun rememberScoreSheetZoomState(initialZoom: Float = 1f): ScoreSheetZoomState {
    // No keys, so later initialZoom values are ignored.
    return remember { ScoreSheetZoomState(initialZoom) }
}
