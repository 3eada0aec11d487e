package com.telvolin.manager.network.model

/**
 * A compared stat with left and right values and their difference.
 */
data class CompareStatEntry(
    val left: Double?,
    val right: Double?,
    val diff: Double?,
)
