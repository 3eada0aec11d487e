/*
 * Connects tap detection on a chart canvas to shared Compose state. Each tap offset is matched
 * against the points through the transformer, and the result replaces the current selection.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Selects the chart point nearest to a tap, or clears the selection when there is none.
internal class ChartCanvasTapHandler(
    private val transformer: ChartTransformer,
    private val points: List<ChartPoint>,
    private val selectedPoints: MutableState<List<ChartPoint>>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = detectTapGestures { offset ->
        val nearestPoint = findNearestPoint(
            offset,
            transformer,
            points
        )

        // The list always holds at most one point, so readers of selectedPoints see either a
        // single selection or none.
        selectedPoints.value = listOfNotNull(nearestPoint)
    }
}
