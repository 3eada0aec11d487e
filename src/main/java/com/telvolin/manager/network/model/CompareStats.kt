package com.telvolin.manager.network.model

/**
 * Either breakdown may be null, and both default to null, so callers must check each.
 */
data class CompareStats(
    val frameByFrame: CompareFrameByFrame? = null,
    val gameByGame: CompareGameByGame? = null,
)
