/*
 * Groups one series' points with its dot style, optional line style, and visibility flags.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

data class ChartSeries(
    val points: List<ChartPoint>,
    val dotStyle: DotStyle,
    val lineStyle: LineStyle?,
    val showLine: Boolean = true,
    val showDots: Boolean = true
)
