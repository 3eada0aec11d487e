package com.telvolin.view.livetracking.play.data

/**
 * Arsenal for a complete game: one [ArsenalBall] (or null for "none") per frame.
 *
 * Arrays are compared structurally in [equals]/[hashCode], so two games with the same arsenal compare equal.
 *
 * @property ballPerFrame Arsenal chosen for each frame, in frame order. Null means no ball chosen.
 */
data class GameArsenal(
    val ballPerFrame: Array<ArsenalBall?> = arrayOfNulls(10),
) {
    /**
     * Array length is never checked; the default gives ten empty frames, but any length is
     * accepted.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GameArsenal
        return ballPerFrame.contentEquals(other.ballPerFrame)
    }

    /**
     * Must match equals: both hash and compare array contents.
     */
    override fun hashCode(): Int = ballPerFrame.contentHashCode()
}
