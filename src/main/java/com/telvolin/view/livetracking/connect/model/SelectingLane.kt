/*
 * Holds the lane choice. isValidLane defaults to currentLane != null but can be set explicitly.
 */
package com.telvolin.view.livetracking.connect.model

data class SelectingLane(
    val currentLane: Int?, val bowlingCenterName: String = "", val isValidLane: Boolean =
        currentLane != null
)
