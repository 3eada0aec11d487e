/*
 * Frame scores keyed by string, empty by default when none are given.
 */
package com.telvolin.manager.network.model

data class CompareFrameByFrame(
    val frames: Map<String, FrameScore> = emptyMap(),
)
