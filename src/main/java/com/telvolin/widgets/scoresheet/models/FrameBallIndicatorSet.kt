package com.telvolin.widgets.scoresheet.models

/**
 * Immutable set of frame ball indicators
 *
 * Enforces invariants:
 * - All indicators must be valid
 * - No overlapping frame ranges
 * - Indicators sorted by startFrame
 */
class FrameBallIndicatorSet private constructor(
    _indicators: List<FrameBallIndicator>
) {
    // Sort by startFrame
    val indicators: List<FrameBallIndicator> = _indicators.sortedBy { it.startFrame }

    /**
     * The constructor is private, so every set comes from create or empty.
     */
    companion object {
        /**
         * Create a FrameBallIndicatorSet from a list of indicators with validation
         *
         * @param indicators list of indicators
         * @return FrameBallIndicatorSet if invariants are satisfied, null otherwise
         */
        fun create(indicators: List<FrameBallIndicator>): FrameBallIndicatorSet? {
            // Filter out invalid indicators (with startFrame > endFrame or invalid ranges)
            val validIndicators = indicators.filter { indicator ->
                indicator.startFrame in 1..10 &&
                indicator.endFrame in 1..10 &&
                indicator.startFrame <= indicator.endFrame
            }

            // Check for overlaps
            for (i in validIndicators.indices) {
                for (j in i + 1 until validIndicators.size) {
                    if (validIndicators[i].overlaps(validIndicators[j])) {
                        // A single overlapping pair rejects the whole list, not just those two
                        // indicators.
                        return null
                    }
                }
            }

            // The constructor sorts by startFrame; because ranges don't overlap, endFrame order
            // matches.
            return FrameBallIndicatorSet(validIndicators)
        }

        /**
         * Create a FrameBallIndicatorSet with fallback to empty
         */
        fun createOrEmpty(indicators: List<FrameBallIndicator>): FrameBallIndicatorSet {
            // A rejected list becomes an empty set, so callers cannot tell an overlap from having
            // no indicators.
            return create(indicators) ?: empty()
        }

        /**
         * Create an empty set
         */
        fun empty(): FrameBallIndicatorSet = FrameBallIndicatorSet(emptyList())
    }

    val isNotEmpty: Boolean get() = !isEmpty
    val isEmpty: Boolean get() = indicators.isEmpty()
}
