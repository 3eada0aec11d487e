package com.telvolin.widgets.frame.newer

import kotlin.math.sqrt

/**
 * A class which holds the measurements needed for specifying the layout of pins on a pin deck
 */
data class BasicPinDeckMeasures(
    /** width of pin deck*/
    val width: Int,
    val height: Int
) {
    /** distance between the center of a pin and the center of another pin which touches it */
    val distanceFromCenterToCenter = Math.min(width, height) / 4.0f
    /** half of the distance between the centers of two adjacent pins */
    val halfDistanceBetweenPinCenters = distanceFromCenterToCenter / 2f
    /** length of the half side of the square formed by the four inner corners of a set of four pins  */
    val halfSquareSide = ((halfDistanceBetweenPinCenters * sqrt(2.0)) / 2f)
    /** half of the icon size */
    val halfIconSize = halfDistanceBetweenPinCenters - (halfDistanceBetweenPinCenters - halfSquareSide) / 2

    /** x offset of the pin layout from the left */
    val deltaX = width / 2 - 2 * distanceFromCenterToCenter

    /** y offset of the pin layout from the top */
    val deltaY= height / 2 - distanceFromCenterToCenter * sqrt(3.0).toFloat()

}
