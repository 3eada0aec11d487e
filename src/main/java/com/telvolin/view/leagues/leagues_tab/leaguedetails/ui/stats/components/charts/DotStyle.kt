/*
 * Describes how a chart dot is drawn: a filled circle of the given radius, optionally ringed by a
 * stroke in its own colour.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class DotStyle(
    val radius: Dp,
    val color: Color,
    val strokeWidth: Dp = 0.dp,
    val strokeColor: Color = Color.Transparent
)
