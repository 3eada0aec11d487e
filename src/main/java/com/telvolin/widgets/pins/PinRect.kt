package com.telvolin.widgets.pins

/**
 * Box around one numbered pin; calculatePinLayoutData makes each one a baseSign square.
 */
data class PinRect(
    val pinNumber: Int,
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
)
