/*
 * Data class of three nullable Double values named left, right and diff; any of them may be
 * absent.
 */
package com.telvolin.manager.network.model

data class FrameScore(
    val left: Double?,
    val right: Double?,
    val diff: Double?
)
