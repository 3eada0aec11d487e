/*
 * Holds fixed aspect ratios, width ratios and a 1 to 1.93 scale range for the score sheet.
 */
package com.telvolin.widgets.scoresheet.utils

object ScoreSheetDefaults {
    const val COLLAPSED_ASPECT_RATIO = 8.5714f
    const val EXPANDED_ASPECT_RATIO = 5.0704f

    const val FRAMES_WIDTH_RATIO = 0.72f
    const val LAST_FRAME_WIDTH_RATIO = 0.15f

    const val MIN_SCALE = 1f
    const val MAX_SCALE = 1.93f
}
