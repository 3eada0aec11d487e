package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * Converts data coordinates to screen space and knows which area belongs to the chart
 * content, i.e. the canvas minus the padding.
 */
class ChartTransformer(
    private val size: Size,
    private val paddingPx: Rect,
    private val viewport: Viewport
) {
    /**
     * The content size is the canvas minus padding on both sides.
     */
    private val contentWidth = size.width - paddingPx.left - paddingPx.right
    private val contentHeight = size.height - paddingPx.top - paddingPx.bottom

    /** Main point for a dot or bubble */
    fun toPixel(point: ChartPoint): Offset {
        // Position as a fraction of the viewport range: x 5 in 0..10 gives 0.5.
        val fracX = (point.x - viewport.minX) / (viewport.maxX - viewport.minX)
        val fracY = (point.y - viewport.minY) / (viewport.maxY - viewport.minY)

        val px = paddingPx.left + fracX * contentWidth * viewport.scaleX + viewport.offsetX
        // Screen y grows downward, so the fraction is subtracted from the content bottom. With top
        // padding 4, height 100, fracY 0.25, scale 1 and offset 0, py is 79.
        val py = paddingPx.top + contentHeight - fracY * contentHeight * viewport.scaleY - viewport.offsetY
        return Offset(px, py)
    }

    /** Raw y-coordinate of the bottom axis. */
    fun xAxisY(): Float = size.height - paddingPx.bottom

    /** Keeps a bubble of the given width horizontally inside the content area. */
    fun clampX(x: Float, bubbleWidth: Float): Float =
        x.coerceIn(paddingPx.left, size.width - paddingPx.right - bubbleWidth)

    /** Keeps a bubble of the given height vertically inside the content area. */
    fun clampY(y: Float, bubbleHeight: Float): Float =
        y.coerceIn(paddingPx.top, size.height - paddingPx.bottom - bubbleHeight)

    /** Content rectangle */
    fun contentBounds(): Rect =
        Rect(
            left = paddingPx.left,
            top = paddingPx.top,
            right = size.width - paddingPx.right,
            bottom = size.height - paddingPx.bottom
        )
}
