package com.telvolin.widgets.scoresheet.models

/**
 * Represents a frame range assigned to a specific bowling ball.
 *
 * Simplified model: directly represents ball assignment to frame range.
 * Use createSafely() for safe construction with input validation.
 *
 * @property ball Bowling ball assigned to this range
 * @property startFrame Start frame number (1..10 inclusive, must be <= endFrame)
 * @property endFrame End frame number (1..10 inclusive, must be >= startFrame)
 * @property isSelected Whether this range is selected (for UI interaction)
 */
data class FrameBallIndicator(
    val ball: BowlingBall,
    val startFrame: Int,
    val endFrame: Int,
    val isSelected: Boolean = false
) {
    /**
     * Construction throws IllegalArgumentException when a bound is outside 1..10 or startFrame
     * exceeds endFrame; createSafely returns null instead.
     */
    init {
        require(startFrame in 1..10) {
            "startFrame must be between 1 and 10, got $startFrame"
        }
        require(endFrame in 1..10) {
            "endFrame must be between 1 and 10, got $endFrame"
        }
        require(startFrame <= endFrame) {
            "startFrame ($startFrame) must not be greater than endFrame ($endFrame)"
        }
    }

    companion object {
        /**
         * Safely create a FrameBallIndicator with validation.
         *
         * @return FrameBallIndicator if parameters are valid, null otherwise
         */
        fun createSafely(
            ball: BowlingBall,
            startFrame: Int,
            endFrame: Int,
            isSelected: Boolean = false
        ): FrameBallIndicator? {
            // Only IllegalArgumentException, the type require throws, is turned into null.
            return try {
                FrameBallIndicator(ball, startFrame, endFrame, isSelected)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    /**
     * Check if two frame ranges overlap
     * @param other another indicator to check overlap with
     * @return true if ranges overlap
     */
    fun overlaps(other: FrameBallIndicator): Boolean {
        // Both ends are inclusive, so 1-3 and 3-5 overlap while 1-3 and 4-6 do not.
        return endFrame >= other.startFrame && startFrame <= other.endFrame
    }
}
