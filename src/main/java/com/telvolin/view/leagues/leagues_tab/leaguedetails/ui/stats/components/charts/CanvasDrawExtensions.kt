/*
 * Provides the geometry and text helpers that chart drawing relies on. extendPoints pads a series
 * with one invisible point before it and one after it. The AxisSpace helpers grow the label
 * gutters in pixels, converting Dp through the given Density, and turn the result into a padding
 * Rect. measureAxisSpace sizes those gutters by measuring the formatted y tick labels with an
 * Android Paint. applyTextStyle and toAndroidTypeface copy a Compose TextStyle onto a framework
 * Paint.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

fun extendPoints(points: List<ChartPoint>, yMin: Float, yMax: Float): List<ChartPoint> {
    // A list with fewer than two points has no spacing to mirror, so it is returned unchanged.
    if (points.size < 2) return points

    val first = points.first()
    val second = points[1]
    val last = points.last()
    val secondLast = points[points.lastIndex - 1]

    // Reflects the second point through the first: first (2, 10) and second (4, 14) give (0, 6);
    // this y is not clamped.
    val startPoint = ChartPoint(
        x = first.x - (second.x - first.x),
        y = first.y - (second.y - first.y),
        xAxisLabel = "",
        bubbleLabel = "",
        value = "",
        dotColor = Color.Transparent,
        labelColor = null
    )

    // Despite its name, this holds the end x, which is the last x plus the last step: secondLast.x
    // 4 and last.x 6 give 8.
    val xDiff = (last.x - secondLast.x).let {
        last.x + it
    }

    // Lifts the end point by 5% of the y range and then clamps it: with yMin 0, yMax 100 and
    // last.y 98, 103 becomes 100.
    val yShift = (yMax - yMin) * 0.05f

    val endPoint = ChartPoint(
        x = xDiff,
        y = (last.y + yShift).coerceIn(yMin, yMax),
        xAxisLabel = "",
        bubbleLabel = "",
        value = "",
        dotColor = Color.Transparent,
        labelColor = null
    )

    // The added points are transparent and unlabeled, so the line extends past both edges without
    // visible dots.
    return listOf(startPoint) + points + listOf(endPoint)
}

/**
 * Converts Dp to px before adding, so AxisSpace stays in pixels.
 */
fun AxisSpace.addExtraPadding(top: Dp, bottom: Dp, density: Density): AxisSpace {
    return copy(
        top = this.top + with(density) { top.toPx() },
        bottom = this.bottom + with(density) { bottom.toPx() }
    )
}

fun AxisSpace.addRightPadding(right: Dp, density: Density): AxisSpace {
    return copy(right = this.right + with(density) { right.toPx() })
}

/**
 * right and bottom hold inset widths, not edge coordinates; ChartTransformer reads them as insets.
 */
fun AxisSpace.toPaddingRect(): Rect = Rect(left, top, right, bottom)

fun Density.measureAxisSpace(
    points: List<ChartPoint>,
    axisStyle: AxisStyle,
    minY: Float,
    maxY: Float,
    yAxisSide: YAxisSide,
    rotateXLabels: Boolean,
): AxisSpace {
    val paint = Paint().apply {
        color = axisStyle.labelStyle.color.toArgb()
        textSize = axisStyle.labelStyle.fontSize.toPx()
        isAntiAlias = true
    }

    val xTextPaint = Paint().apply {
        color = axisStyle.labelStyle.color.toArgb()
        textSize = axisStyle.labelStyle.fontSize.toPx()
        isAntiAlias = true
    }

    val yTicks = mutableListOf<String>()
    for (i in 0 until axisStyle.tickCount) {
        // Ticks run from top to bottom: tickCount 3 with range 0..10 gives 10, 5, 0.
        val frac = 1f - i / (axisStyle.tickCount - 1f)
        val v = minY + frac * (maxY - minY)
        yTicks.add(axisStyle.formatter(v))
    }

    // The widest formatted label sets the gutter width, and first() requires at least one tick.
    val maxYLabelWidth = yTicks.drop(1).fold(paint.measureText(yTicks.first())) { acc, s ->
        max(acc, paint.measureText(s))
    }

    // The full line height (top is negative) is reserved under the axis for x labels.
    val labelHeight = xTextPaint.fontMetrics.run { bottom - top }

    // Only the side that carries the y labels gets their width.
    val leftWidth = if (yAxisSide == YAxisSide.Left) maxYLabelWidth else 0f
    val rightWidth = if (yAxisSide == YAxisSide.Right) maxYLabelWidth else 0f

    return AxisSpace(
        left = leftWidth,
        right = rightWidth,
        bottom = labelHeight,
        top = 4.dp.toPx()
    )
}

fun Paint.applyTextStyle(
    style: TextStyle,
    density: Density
) {
    color = style.color.toArgb()

    // textSize only if fontSize is in SP; otherwise we keep the current size
    if (style.fontSize.isSp) {
        textSize = with(density) { style.fontSize.toPx() }
    }

    // build a Typeface that respects family, weight & italic
    typeface = style.toAndroidTypeface()

    isAntiAlias = true
}

/** Map any combination of font-weight & -style to [Typeface]. */
fun TextStyle.toAndroidTypeface(): Typeface {
    // Any custom family falls back to Typeface.DEFAULT.
    val baseFamily = when (fontFamily) {
        FontFamily.SansSerif -> Typeface.SANS_SERIF
        FontFamily.Serif -> Typeface.SERIF
        FontFamily.Monospace -> Typeface.MONOSPACE
        else -> Typeface.DEFAULT
    }

    val targetWeight = fontWeight ?: FontWeight.Normal
    // Medium (500) and heavier map to BOLD, because the style flag is only bold or not.
    val isBold = targetWeight.weight >= FontWeight.Medium.weight
    val isItalic = fontStyle == FontStyle.Italic

    val style = when {
        isBold && isItalic -> Typeface.BOLD_ITALIC
        isBold -> Typeface.BOLD
        isItalic -> Typeface.ITALIC
        else -> Typeface.NORMAL
    }
    return Typeface.create(baseFamily, style)
}
