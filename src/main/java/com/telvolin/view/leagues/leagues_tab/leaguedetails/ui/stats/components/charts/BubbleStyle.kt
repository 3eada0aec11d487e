/*
 * Bundles a bubble's look: background, corner radius, padding, spacing, label and value text
 * styles, and the dot's color and radius.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class BubbleStyle(
    val backgroundColor: Color,
    val cornerRadius: Dp,
    val padding: Dp,
    val spacing: Dp,
    val labelTextStyle: TextStyle,
    val valueTextStyle: TextStyle,
    val dotColor: Color,
    val dotRadius: Dp
)
