/*
 * Serializable lane pair and lane count for one center, sent as an intent extra.
 */
package com.telvolin.view.profile.compare.stats.lane

import java.io.Serializable

internal data class LaneComparisonData(
    val centerId: String,
    val centerLaneCount: Int,
    val laneNumber: Int,
    val otherLaneNumber: Int,
) : Serializable
