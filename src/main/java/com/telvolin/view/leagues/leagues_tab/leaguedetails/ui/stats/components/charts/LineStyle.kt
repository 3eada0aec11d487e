package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Defines stylistic properties for the **line** that connects data points in the chart.
 *
 * This includes both the color and the stroke width (thickness) of the line.
 *
 * Example:
 * ```
 * val style = LineStyle(
 *     color = Color.Blue,
 *     strokeWidth = 2.dp
 * )
 * ```
 *
 * @param color The color of the chart line.
 * @param strokeWidth The thickness of the line (as `Dp`).
 */
data class LineStyle(
    val color: Color,
    val strokeWidth: Dp
)
