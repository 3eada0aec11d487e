package com.telvolin.view.livetracking.play.data

/**
 * Single frame of a bowling game.
 * Ordinary frames use [Regular]; the 10th frame uses [Tenth].
 *
 * @property firstThrow First roll of this frame, or null when not recorded.
 * @property secondThrow Second roll of this frame, or null when not recorded.
 * @property accumulatedScore Running total of the game after this frame, or null when not known.
 */
sealed class Frame {
    /**
     * Only the first two rolls are shared; code reading a plain Frame never sees Tenth.thirdThrow,
     * so it must check for Tenth to get a third roll.
     */
    abstract val firstThrow: Throw?
    abstract val secondThrow: Throw?

    /**
     * Score of the game after including this frame.
     */
    abstract val accumulatedScore: Int?

    /**
     * Regular bowling frame.
     */
    data class Regular(
        override val firstThrow: Throw?,
        override val secondThrow: Throw?,
        override val accumulatedScore: Int?,
    ) : Frame()

    /**
     * 10th frame of a bowling game. Holds three rolls instead of two.
     */
    data class Tenth(
        override val firstThrow: Throw?,
        override val secondThrow: Throw?,
        val thirdThrow: Throw?,
        override val accumulatedScore: Int?,
    ) : Frame()
}
