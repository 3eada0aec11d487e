/*
 * Derives the sizes used to lay out pins from a width and a height.
 */
package com.telvolin.widgets.frame.newer

import kotlin.math.sqrt

data class PinDeckMeasures(val width: Int, val height: Int) {
    /**
     * This is a quarter of the smaller side, so 400x300 gives 75.
     */
    val distanceFromCenterToCenter = Math.min(width, height) / 4.0f
    val halfDistanceBetweenPinCenters = distanceFromCenterToCenter / 2.0f
    val halfSquareSide: Double =
        halfDistanceBetweenPinCenters * sqrt(2.0) / 2.0f
    val halfIconSize: Double =
        halfDistanceBetweenPinCenters - (halfDistanceBetweenPinCenters - halfSquareSide) / 2.0
    /**
     * For 400x300, deltaX is 200-150=50 and deltaY is 150-75*1.732, about 20.1. width/2 is integer
     * division.
     */
    val deltaX = width / 2 - 2 * distanceFromCenterToCenter
    val deltaY = height / 2 - distanceFromCenterToCenter * sqrt(3.0).toFloat()
}
