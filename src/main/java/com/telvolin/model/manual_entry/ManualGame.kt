/*
 * Describes one entered game: its pins, optional tag ids, and optional BallInFrame entries.
 */
package com.telvolin.model.manual_entry

import com.google.gson.annotations.SerializedName

data class ManualGame(
    val pins: List<Int?>,
    val tags: List<Long>?,
    @SerializedName("arsenal_balls") val arsenalBalls: List<BallInFrame>?
)
