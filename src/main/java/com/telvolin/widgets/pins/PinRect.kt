package com.telvolin.widgets.pins

/**
 * Box around one numbered pin; calculatePinLayoutData makes each one a squareSize square.
 */
data class PinRect(
    val pinNumber: Int,
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
)
