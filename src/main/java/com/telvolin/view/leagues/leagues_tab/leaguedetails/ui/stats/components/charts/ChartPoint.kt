package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import androidx.compose.ui.graphics.Color

/**
 * Points added by extendPoints carry empty labels and a transparent dot, so they draw nothing
 * visible.
 */
data class ChartPoint(
    val x: Float,                 // numeric x-value
    val y: Float,                 // numeric y-value
    val xAxisLabel: String,       // label under the tick
    val bubbleLabel: String,      // label printed above the dot
    val value: String,            // readable numeric value
    val dotColor: Color,          // draw color for this dot
    val labelColor: Color? = null // optional label color
)
