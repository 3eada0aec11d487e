/*
 * Bundles the frames with total and maximum score, defaulting to an empty sheet capped at 300.
 */
package com.telvolin.widgets.scoresheet.models

data class ScoreSheetModel(
    val frames: List<FrameModel> = emptyList(),
    val totalScore: Int = 0,
    val maxScore: Int = 300,
) {

    /**
     * Folds all three properties with multiplier 31, the same properties that equality compares.
     */
    override fun hashCode(): Int {
        var result = frames.hashCode()
        result = 31 * result + totalScore
        result = 31 * result + maxScore
        return result
    }
}
