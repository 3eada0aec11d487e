package com.telvolin.widgets.scoresheet.components.arsenal

import androidx.compose.ui.unit.Dp

import com.telvolin.widgets.scoresheet.models.BowlingBall

/**
 * Sealed class representing items in the arsenal row.
 */
internal sealed class ArsenalRowItem {
    /**
     * A bowling ball item in the arsenal.
     * @param ball The ball data
     * @param width The width of the item
     * @param startFrame The starting frame
     * @param endFrame The ending frame
     * @param isSelected Whether this ball is currently selected
     */
    data class BallItem(
        val ball: BowlingBall,
        val width: Dp,
        val startFrame: Int,
        val endFrame: Int,
        val isSelected: Boolean = false,
    ) : ArsenalRowItem()

    /**
     * Space between balls.
     * @param width The width of the gap
     */
    data class Gap(val width: Dp) : ArsenalRowItem()
}
