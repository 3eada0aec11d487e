/*
 * Draws a tooltip box above the highest selected chart point, with one row per point holding a
 * dot, a label and a value. All text is measured before drawing, so the widest label and the
 * widest value set shared column widths and the box size. The transformer then clamps the box
 * before the background and the rows are drawn.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import android.graphics.Paint
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import kotlin.math.max

fun DrawScope.drawBubble(
    selectedPoints: List<ChartPoint>,
    transformer: ChartTransformer,
    bubbleStyle: BubbleStyle
) {
    // Anchors the bubble at the point with the largest y; selectedPoints must not be empty, or the
    // !! throws.
    val topPoint = selectedPoints.maxByOrNull { it.y }!!
    val px = transformer.toPixel(topPoint)

    val density: Float = 3.69f

    val labelPaintRef = Paint().apply {
        isAntiAlias = true
        textSize = bubbleStyle.labelTextStyle.fontSize.toPx()
    }
    val valuePaintRef = Paint().apply {
        isAntiAlias = true
        textSize = bubbleStyle.valueTextStyle.fontSize.toPx()
    }

    // Measures every label and value once, so the widest of each sets one column width for all
    // rows.
    val measured = selectedPoints.map { p ->
        labelPaintRef.color = (p.labelColor ?: bubbleStyle.labelTextStyle.color).toArgb()
        val lw = labelPaintRef.measureText(p.bubbleLabel)
        val vw = valuePaintRef.measureText(p.value)
        Triple(p, lw, vw)
    }

    val globalMaxLabelW = measured.maxOf { it.second }
    val globalMaxValueW = measured.maxOf { it.third }

    val dotR = bubbleStyle.dotRadius.toPx()
    val dotDiam = dotR * 2f
    val rowH = max(dotDiam, max(labelPaintRef.textSize, valuePaintRef.textSize))
    val pad = bubbleStyle.padding.toPx()
    val densityPx = density.dp.toPx()
    val spc = bubbleStyle.spacing.toPx()
    val totalW =
        pad * 2 + dotDiam + densityPx + globalMaxLabelW+ spc + globalMaxValueW
    // Rows are separated by 4dp; e.g. three rows of 20px with 10px padding at density 1 give 20 +
    // 60 + 8 = 88px.
    val totalH = pad * 2 + measured.size * rowH + (measured.size - 1) * 4.dp.toPx()

    val left = transformer.clampX(
        (px.x - totalW / 2f), totalW
    )
    // Lifts the bubble 16dp above the point when it lists several rows and 8dp for a single row,
    // then clamps it vertically.
    val top = transformer.clampY(
        (px.y - totalH - (if (measured.size > 1) 16 else 8).dp.toPx()), totalH
    )

    val bubbleRect = Rect(left, top, left + totalW, top + totalH)
    val radius = bubbleStyle.cornerRadius.toPx()

    drawRoundRect(
        color = bubbleStyle.backgroundColor,
        topLeft = bubbleRect.topLeft, size = bubbleRect.size, cornerRadius = CornerRadius(radius)
    )

    var curY = bubbleRect.top + pad + rowH / 2f
    measured.forEach { (point, _, _) ->
        val dotCX = bubbleRect.left + pad + dotR
        drawCircle(color = point.dotColor, radius = dotR, center = Offset(dotCX, curY))

        val textX = dotCX + dotR + density.dp.toPx()
        labelPaintRef.color = (point.labelColor ?: bubbleStyle.labelTextStyle.color).toArgb()

        // Adding a third of the text size to the row centre puts the baseline so the text sits
        // roughly centred on the dot.
        val baseY = curY + labelPaintRef.textSize / 3f

// value x = directly after label column
        valuePaintRef.color = bubbleStyle.valueTextStyle.color.toArgb()

        val labelX = textX
        // Values start after the widest label plus spacing, so every value lines up in one column.
        val valueX = labelX + globalMaxLabelW + spc
        val valueBaseY = curY + valuePaintRef.textSize / 3f

        val canvas = drawContext.canvas.nativeCanvas
        canvas.drawText(point.bubbleLabel, labelX, baseY, labelPaintRef)
        canvas.drawText(point.value, valueX, valueBaseY, valuePaintRef)

        curY += rowH + 4.dp.toPx()
    }
}
