/*
 * Maps each stat key string to its CompareStatEntry.
 */
package com.telvolin.manager.network.model

data class GeneralComparisonStats(
    val stats: Map<String, CompareStatEntry>
)
