/*
 * Groups three float widths into an internal value type with data-class equality and copying.
 */
package com.telvolin.widgets.scoresheet

internal data class LayoutDimensions(
    val frameWidth: Float,
    val lastFrameWidth: Float,
    val totalScoreWidth: Float
)
