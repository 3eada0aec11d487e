/*
 * Holds one frame's throws, running score and per-pin states, with all ten pins standing by
 * default.
 */
package com.telvolin.widgets.scoresheet.models

import java.util.Objects

data class FrameModel(
    val firstThrow: Throw? = null,
    val secondThrow: Throw? = null,
    val thirdThrow: Throw? = null,
    val accumulatedScore: Int? = null,
    val isTenthFrame: Boolean = false,
    val pins: List<PinState> = List(10) { PinState.STANDING },
    val pinsList: List<List<PinState>> = listOf(),
) {
    // Depends only on firstThrow, so a frame with later throws but no first throw still counts as
    // empty.
    val isEmpty: Boolean
        get() = firstThrow == null
    val isNotEmpty: Boolean
        get() = !isEmpty

    // Hashes every property except pinsList. Frames that differ only in pinsList share a hash but
    // still compare unequal.
    override fun hashCode(): Int {
        return Objects.hash(
            firstThrow,
            secondThrow,
            thirdThrow,
            accumulatedScore,
            isTenthFrame,
            pins
        )
    }
}
