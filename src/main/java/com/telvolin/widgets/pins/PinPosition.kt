/*
 * X and y coordinates for one numbered pin in a layout.
 */
package com.telvolin.widgets.pins

data class PinPosition(
    val pinNumber: Int,
    val x: Float,
    val y: Float
)
