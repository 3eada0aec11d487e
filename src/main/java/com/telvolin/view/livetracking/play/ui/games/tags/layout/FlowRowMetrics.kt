/*
 * One wrapped row: its placeables, gap-trimmed width and tallest height.
 */
package com.telvolin.view.livetracking.play.ui.games.tags.layout

import androidx.compose.ui.layout.Placeable

data class FlowRowMetrics(
    val items: List<Placeable>,
    val rowWidth: Int,
    val rowHeight: Int
)
