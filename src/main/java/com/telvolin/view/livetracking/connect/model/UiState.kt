/*
 * Holds screen state with optional lane and player sections, both defaulting to null.
 */
package com.telvolin.view.livetracking.connect.model

data class UiState(
    val laneSection: SelectingLane? = null,
    val playerSection: SelectingPlayer? = null
)
