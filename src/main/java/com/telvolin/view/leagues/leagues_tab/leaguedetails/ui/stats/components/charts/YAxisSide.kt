package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

/**
 * Specifies which side of the chart the Y-axis should appear on.
 *
 * This setting controls where the Y-axis and labels will be rendered:
 * - `Left` means the Y-axis will show on the left side of the chart.
 * - `Right` means the Y-axis will show on the right side of the chart.
 *
 * Example:
 * ```
 * YAxisSide.Left  // Y-axis on the left side
 * YAxisSide.Right // Y-axis on the right side
 * ```
 */
enum class YAxisSide {
    /**
     * drawYAxisLabels only tests for Left, so every other value draws labels on the right.
     */
    Left,  // Y-axis is on the left
    Right  // Y-axis is on the right
}
