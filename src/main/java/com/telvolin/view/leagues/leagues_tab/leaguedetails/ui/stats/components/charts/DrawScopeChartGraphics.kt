/*
 * Draws an animated line chart: a smooth curve through the points that is revealed along its
 * length as progress grows, and dots whose radius grows with progress. Both functions shift the
 * transformer's pixels by the same offset, which puts the origin dotPaddingPx above the top-left
 * of bounds, so the curve and the dots line up. Only the curve is clipped.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

fun DrawScope.drawCurvedLine(
    points: List<ChartPoint>,
    transformer: ChartTransformer,
    lineStyle: LineStyle,
    progress: Float,
    yMin: Float,
    yMax: Float,
    bounds: Rect,
    dotPaddingPx: Float
) {
    if (points.size < 2) return

    val extended  = extendPoints(points, yMin, yMax)
    val pixels    = extended.map { transformer.toPixel(it) }

    // Make coordinates relative so (0,0) maps to (bounds.left, bounds.top - dotPaddingPx)
    val offset    = Offset(bounds.left, bounds.top - dotPaddingPx)
    val relPixels = pixels.map { it - offset }

    val rawPath = Path().apply {
        moveTo(relPixels[0].x, relPixels[0].y)
        for (i in 1 until relPixels.size) {
            val prev = relPixels[i - 1]
            val curr = relPixels[i]
            val cx   = (prev.x + curr.x) / 2f
            // Both control points sit at the midpoint x with the end y values, so each segment
            // leaves and enters flat and never goes past its two end heights.
            cubicTo(cx, prev.y, cx, curr.y, curr.x, curr.y)
        }
    }

    // --- draw animated segment ---
    val pm           = android.graphics.PathMeasure(rawPath.asAndroidPath(), false)
    val totalLength  = pm.length
    // E.g. progress 0.5 draws only the first half of the curve's length, measured from the first
    // point.
    val drawLength   = totalLength * progress
    val segment      = android.graphics.Path()
    pm.getSegment(0f, drawLength, segment, true)
    val clippedPath = Path().apply { asAndroidPath().set(segment) }

    // --- clip to the chart area, extended upward by dotPaddingPx ---
    val savedSize = size
    drawContext.canvas.save()
    try {
        val clipRight  = bounds.right - bounds.left
        // Height adds dotPaddingPx because the origin sits that far above bounds.top, so the clip
        // still reaches bounds.bottom.
        val clipBottom = (bounds.bottom - bounds.top) + dotPaddingPx

        drawContext.transform.clipRect(
            left   = 0f,
            top    = 0f,
            right  = clipRight,
            bottom = clipBottom
        )
        drawPath(
            path  = clippedPath,
            color = lineStyle.color,
            style = Stroke(width = lineStyle.strokeWidth.toPx(), cap = StrokeCap.Round)
        )
    } finally {
        drawContext.canvas.restore()
        drawContext.size = savedSize
    }

}

fun DrawScope.drawDots(
    points: List<ChartPoint>,
    transformer: ChartTransformer,
    dotStyle: DotStyle,
    progress: Float,
    bounds: Rect,
    dotPaddingPx: Float
) {
    // Clamped so the radius stays between zero and full; e.g. 4dp at progress 0.5 draws 2dp.
    val animatedRadius = dotStyle.radius.toPx() * progress.coerceIn(0f, 1f)

    // Same shift as in drawCurvedLine
    val redToTheLiftOffset = Offset(bounds.left, bounds.top -
            dotPaddingPx)

    for (point in points) {
        val raw      = transformer.toPixel(point)
        val relative = raw - redToTheLiftOffset  // consistent with line

        // The stroke is a larger circle drawn first; the fill then covers its centre, leaving a
        // ring strokeWidth wide.
        if (dotStyle.strokeWidth > 0.dp) {
            drawCircle(
                color  = dotStyle.strokeColor,
                radius = animatedRadius + dotStyle.strokeWidth.toPx(),
                center = relative,
            )
        }
        drawCircle(
            color  = dotStyle.color,
            radius = animatedRadius,
            center = relative,
        )
    }
}
