package com.telvolin.widgets.frame.newer

import kotlin.math.sqrt
import kotlin.math.tan

data class FlexiblePinDeckMeasures(val width: Int, val height: Int){
    val minAngleDegrees : Float = 50f

    /**
     * Integer division; heights below this shrink the width instead of the height.
     */
    var minTriangleHeight = width/2

    // using triangle formed by top pin and top right pin relate 3 values altitude, width, angle
    //     (i.e. calculated here with trig we'll call this tan)
    // Using this formula the minimum angle can be set where maxHeight is calculated from width
    // and then if the height is less than the max it is used directly.  If greater then the max
    // height is used; if the height is below the minimum, the width is calculated from the height
    val tanMinAngle  = tan(Math.PI * (minAngleDegrees) / 180)
    /**
     * tan(50°) is about 1.19, so the cap is about 0.84 × width; width 400 gives about 335.
     */
    var maxTriangleHeight :Double = width/tanMinAngle
    /**
     * E.g. width 400: height 100 stays 100, 300 stays 300, 500 is capped at 335.
     */
    var finalTriangleHeight  : Int = if (height < minTriangleHeight ) height else height.coerceAtMost(maxTriangleHeight.toInt())
    /**
     * Short decks narrow the width to keep the angle; height 100 gives 167.
     */
    val finalTriangleWidth  = if (height < minTriangleHeight ) (2* height/tanMinAngle).toInt() else width

    /** distance between the center of a pin and the center of another pin which touches it */
    val distanceFromCenterToCenter = finalTriangleWidth/4f
    /** half of the distance between the centers of two adjacent pins */
    val halfDistanceBetweenPinCenters = distanceFromCenterToCenter / 2f
    /** length of the half side of the square formed by the four inner corners of a set of four pins  */
    val halfSquareSide = ((halfDistanceBetweenPinCenters * sqrt(2.0).toFloat()) / 2f)
    /** half of the icon size */
    val halfIconSize = halfDistanceBetweenPinCenters - (halfDistanceBetweenPinCenters - halfSquareSide) / 2

    // height between pin rows: the triangle height less 0.9 of a pin distance, split over 3 rows
    val interPinTriangleHeight :Double  = (finalTriangleHeight -0.9*distanceFromCenterToCenter)/ 3
}
