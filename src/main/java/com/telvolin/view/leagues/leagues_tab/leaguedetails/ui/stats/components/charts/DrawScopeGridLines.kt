package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws horizontal grid lines based on the given y-range and step size.
 *
 * @param transformer Provides the content bounds used to place the lines.
 * @param gridStyle Color, width, and visibility of the grid lines.
 * @param yMin Minimum Y value.
 * @param yMax Maximum Y value.
 * @param yStep Interval between grid lines.
 */
fun DrawScope.drawGridLines(
    transformer: ChartTransformer,
    gridStyle: GridStyle,
    yMin: Float,
    yMax: Float,
    yStep: Float
) {
    if (!gridStyle.enabled) return

    val rect = transformer.contentBounds()
    val range = yMax - yMin
    // Truncates, so a range that isn't a whole multiple of yStep gets no line at yMax. For
    // example, 0..300 with a step of 50 gives 6 steps and 7 lines, while 0..310 still gives 7
    // lines, the top one at 300.
    val steps = (range / yStep).toInt()

    for (i in 0..steps) {
        val y = yMin + i * yStep
        val fraction = (y - yMin) / range
        // Screen Y grows downward, so fraction 0 maps to rect.bottom and 1 maps to rect.top.
        val screenY = rect.bottom - (rect.bottom - rect.top) * fraction

        drawLine(
            color = gridStyle.lineColor,
            start = Offset(rect.left, screenY),
            end = Offset(rect.right, screenY),
            strokeWidth = gridStyle.lineWidth.toPx()
        )
    }
}

/**
 * Draws a vertical guide line from a given point's pixel position to the X-axis.
 *
 * @param point The data point for which the guide line is drawn.
 * @param transformer Used to map values to screen coordinates.
 * @param dotStyle Used to determine the color of the guide line.
 */
fun DrawScope.drawGuideLine(
    point: ChartPoint,
    transformer: ChartTransformer,
    dotStyle: DotStyle
) {
    val pixel = transformer.toPixel(point)
    val xAxisY = transformer.xAxisY()

    // The line runs from the point straight down to the X-axis, in the dot color at 40% alpha.
    drawLine(
        color = dotStyle.color.copy(alpha = 0.4f),
        start = pixel,
        end = Offset(pixel.x, xAxisY),
        strokeWidth = 1.dp.toPx()
    )
}
