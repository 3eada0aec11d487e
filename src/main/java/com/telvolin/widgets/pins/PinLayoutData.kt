/*
 * Groups pin points, boxes, diameter and offsets for one layout.
 */
package com.telvolin.widgets.pins

data class PinLayoutData(
    val pinPositions: List<PinPosition>,
    val pinDiameter: Float,
    val pinRects: List<PinRect>,
    val deltaX: Float,
    val deltaY: Float
)
