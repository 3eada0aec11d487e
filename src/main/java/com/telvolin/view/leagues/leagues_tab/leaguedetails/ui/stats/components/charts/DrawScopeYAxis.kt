package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/**
 * Draws Y-axis labels along the left or right side of the chart.
 *
 * Labels are evenly spaced between `yMin` and `yMax` according to the given step size.
 * The position and alignment of the labels depends on the `yAxisSide`.
 *
 * @param transformer Provides the content bounds used for positioning.
 * @param axisStyle Defines the text style of axis labels.
 * @param yMin Minimum value on the Y-axis.
 * @param yMax Maximum value on the Y-axis.
 * @param yStep Step size between consecutive Y-axis labels.
 * @param yAxisSide Whether to draw the labels on the left or right side.
 */
fun DrawScope.drawYAxisLabels(
    transformer: ChartTransformer,
    axisStyle: AxisStyle,
    yMin: Float,
    yMax: Float,
    yStep: Float,
    yAxisSide: YAxisSide
) {
    val rect = transformer.contentBounds()

    val paint = Paint().apply {
        color = axisStyle.labelStyle.color.toArgb()
        textSize = axisStyle.labelStyle.fontSize.toPx()
        isAntiAlias = true
        // Alignment makes the text grow away from the chart, so left-side labels end at labelX.
        textAlign = if (yAxisSide == YAxisSide.Left) Paint.Align.RIGHT else Paint.Align.LEFT
    }

    val labelX = if (yAxisSide == YAxisSide.Left) rect.left - 6.dp.toPx() else rect.right + 6.dp.toPx()

    val range = yMax - yMin
    // This uses the same step math as drawGridLines, so with equal arguments each label lands on a
    // grid line.
    val steps = (range / yStep).toInt()

    for (step in 0..steps) {
        val value = yMin + step * yStep
        val fraction = (value - yMin) / range
        val y = rect.bottom - (rect.bottom - rect.top) * fraction

        drawIntoCanvas { canvas ->
            canvas.nativeCanvas.drawText(
                value.toInt().toString(),
                labelX + 10,
                y + axisStyle.labelStyle.fontSize.toPx() / 3f,
                paint
            )
        }
    }
}
