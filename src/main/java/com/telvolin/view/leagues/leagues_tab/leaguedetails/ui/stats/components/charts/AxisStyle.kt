/*
 * Bundles the settings for drawing an axis: label style, line color and width, tick count, and a
 * value formatter.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class AxisStyle(
    val labelStyle: TextStyle,
    val axisColor: Color,
    val axisStrokeWidth: Dp,
    val tickCount: Int,
    val formatter: (Float) -> String
)
