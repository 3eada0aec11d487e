package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Draws X-axis labels at the bottom of the chart.
 *
 * Labels are aligned to each point’s pixel position, and can optionally
 * be rotated.
 *
 * @param points List of chart data points (each must include `xAxisLabel`).
 * @param transformer Maps data values to pixel coordinates on the canvas.
 * @param axisStyle Styling for axis labels (`axisStyle.labelStyle`).
 * @param rotateLabels Whether to rotate labels vertically (-90°).
 */
fun DrawScope.drawXAxisLabels(
    points: List<ChartPoint>,
    transformer: ChartTransformer,
    axisStyle: AxisStyle,
    rotateLabels: Boolean,
) {
    val textPaint = Paint()

    textPaint.applyTextStyle(axisStyle.labelStyle, this)

    // RIGHT alignment only applies to rotated labels; the unrotated branch switches the shared
    // paint to CENTER.
    textPaint.textAlign = Paint.Align.RIGHT

    val labelHeight = textPaint.textSize
    // The baseline sits 1.2 text sizes below the axis; a 30px text size puts it 36px below.
    val labelY = transformer.xAxisY() + labelHeight * 1.2f

    points.forEach { point ->
        val pixelPos = transformer.toPixel(point)
        val label = point.xAxisLabel

        drawIntoCanvas { canvas ->
            if (rotateLabels) {
                // The pivot is nudged 0.4 text sizes right and 0.2 up so the rotated text lines up
                // with the point's x.
                val pivotX = pixelPos.x + labelHeight * 0.4f
                val pivotY = labelY - labelHeight * 0.2f
                // save/restore keeps each label's rotation from carrying over to the next label.
                canvas.nativeCanvas.save()
                canvas.nativeCanvas.rotate(-90f, pivotX, pivotY)
                canvas.nativeCanvas.drawText(label, pivotX, pivotY, textPaint)
                canvas.nativeCanvas.restore()
            } else {
                textPaint.textAlign = Paint.Align.CENTER
                canvas.nativeCanvas.drawText(label, pixelPos.x, labelY, textPaint)
            }
        }
    }
}
