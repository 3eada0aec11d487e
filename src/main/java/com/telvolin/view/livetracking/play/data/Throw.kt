package com.telvolin.view.livetracking.play.data

// Domain model for a single throw
data class Throw(
    val text: String?,
    val pins: Int?
)
