package com.telvolin.widgets.scoresheet.models

/**
 * Manages a collection of bowling balls and their frame assignments.
 *
 * The [frameAssignments] map follows **Frame-Centric** mapping:
 * Maps Frame (1-10) to Ball ID.
 *
 * For example:
 * - frames [1, 2, 3] -> ball A
 * - frames [4, 5, 6] -> ball B
 * - frame [7] -> ball A
 */
data class Arsenal(
    /** List of available bowling balls */
    val balls: List<BowlingBall> = emptyList(),
    /** Map of Frame (1-10) to Ball ID (Frame-Centric) */
    val frameAssignments: Map<Int, Long> = emptyMap()
) {

    /**
     * Get all frames assigned to a specific ball
     * @param ballId the ball ID
     * @return List of frame numbers assigned to the ball
     */
    fun getFramesForBall(ballId: Long): List<Int> {
        // Order follows the map's iteration order, not frame order.
        return frameAssignments.entries
            .filter { it.value == ballId }
            .map { it.key }
    }

    /**
     * Get formatted display of frames for a ball
     * @param ballId the ball ID
     * @return formatted string like "1-3, 5, 7-9"
     */
    fun getFrameRangesDisplay(ballId: Long): String {
        // Sorting is needed for the run detection below. Keys are unique, so no frame repeats.
        // Frames 7, 1, 2, 3, 5 give "1-3, 5, 7".
        val frames = getFramesForBall(ballId).sorted()
        if (frames.isEmpty()) return ""

        val ranges = mutableListOf<String>()
        var start = frames[0]
        var end = frames[0]

        for (i in 1 until frames.size) {
            if (frames[i] == end + 1) {
                end = frames[i]
            } else {
                ranges.add(if (start == end) "$start" else "$start-$end")
                start = frames[i]
                end = frames[i]
            }
        }
        // The loop only closes a range when a gap appears, so the last open range is added here.
        ranges.add(if (start == end) "$start" else "$start-$end")

        return ranges.joinToString(", ")
    }

    /**
     * Assign a ball to a frame
     * @param frame frame number (1-10)
     * @param ballId the ball ID
     * @return new Arsenal with the assignment
     */
    fun assignBallToFrame(frame: Int, ballId: Long): Arsenal {
        // Map plus replaces any earlier ball for this frame, so each frame holds one ball. The
        // frame is not checked against 1..10 here; an out-of-range frame makes
        // FrameBallIndicator's init throw in toFrameBallIndicatorSet.
        val newFrameAssignments = frameAssignments + (frame to ballId)
        return copy(frameAssignments = newFrameAssignments)
    }

    /**
     * Toggle ball selection
     */
    fun toggleBallSelection(ballId: Long): Arsenal {
        // An unknown id leaves every ball unchanged, and every ball sharing the id is flipped.
        val newBalls = balls.map { ball ->
            if (ball.id == ballId) ball.copy(selected = !ball.selected) else ball
        }

        return copy(balls = newBalls)
    }

    companion object {
        /**
         * Create an empty Arsenal with no balls
         */
        fun empty() = Arsenal(
            balls = emptyList(),
            frameAssignments = emptyMap()
        )
    }
}

/**
 * Converts frame assignments to FrameBallIndicatorSet for display
 *
 * This extension function merges consecutive frames with the same ball and creates
 * a set of indicators for display in the UI.
 *
 * @param isSelected Function to determine if a specific ball indicator should be marked as selected
 * @return FrameBallIndicatorSet containing all indicators, or empty set if no assignments
 */
fun Arsenal.toFrameBallIndicatorSet(
    isSelected: (ballId: Long, startFrame: Int, endFrame: Int) -> Boolean = { _, _, _ -> false }
): FrameBallIndicatorSet {
    // 1. Group by Ball ID
    val framesByBall = frameAssignments.entries.groupBy { it.value }

    val allIndicators = mutableListOf<FrameBallIndicator>()

    // 2. Process each ball
    framesByBall.forEach { (ballId, entries) ->
        val ball = balls.find { it.id == ballId } ?: return@forEach
        // Assignments whose ball id is not in balls were skipped above and produce no indicator.
        val frames = entries.map { it.key }.sorted()
        
        // Merge consecutive frames into ranges
        val ranges = mutableListOf<Pair<Int, Int>>()
        // Always true, since groupBy makes only non-empty groups.
        if (frames.isNotEmpty()) {
            var start = frames[0]
            var end = frames[0]
            
            for (i in 1 until frames.size) {
                if (frames[i] == end + 1) {
                    end = frames[i]
                } else {
                    ranges.add(start to end)
                    start = frames[i]
                    end = frames[i]
                }
            }
            ranges.add(start to end)
        }
        
        // Each frame maps to one ball, so ranges from different balls never share a frame and the
        // overlap check in create cannot reject this list.
        ranges.forEach { (start, end) ->
            allIndicators.add(
                FrameBallIndicator(
                    ball = ball,
                    startFrame = start,
                    endFrame = end,
                    isSelected = isSelected(ballId, start, end)
                )
            )
        }
    }

    // createOrEmpty ensures we handle the nullable return type from create()
    return FrameBallIndicatorSet.createOrEmpty(allIndicators)
}
