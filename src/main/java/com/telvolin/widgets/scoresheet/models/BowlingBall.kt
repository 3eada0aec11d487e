package com.telvolin.widgets.scoresheet.models

/**
 * Bowling ball data with selection state
 */
data class BowlingBall(
    val id: Long,
    val name: String,
    val imageUrl: String? = null,
    val numberOfBalls: Int? = null,
    /** Whether this ball is selected */
    val selected: Boolean,
)
