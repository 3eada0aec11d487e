package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Defines stylistic properties for drawing the chart background **grid lines**.
 *
 * Grid lines are optional and are drawn horizontally across the chart
 * at each Y-axis step.
 *
 * Example:
 * ```
 * val gridStyle = GridStyle(
 *     lineColor = Color.LightGray,
 *     lineWidth = 1.dp,
 *     enabled = true
 * )
 * ```
 *
 * @param lineColor Color of the grid lines.
 * @param lineWidth Thickness of the grid lines.
 * @param enabled Whether to draw the grid lines at all.
 */
data class GridStyle(
    val lineColor: Color,
    val lineWidth: Dp,
    val enabled: Boolean = true
)
