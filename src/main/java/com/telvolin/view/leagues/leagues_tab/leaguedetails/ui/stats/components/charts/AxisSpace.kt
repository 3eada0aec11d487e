/*
 * Holds four Float insets, one for each side of a chart: left, right, bottom and top.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

data class AxisSpace(
    val left: Float,
    val right: Float,
    val bottom: Float,
    val top: Float
)
