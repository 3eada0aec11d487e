/*
 * Pairs a live ID with the ball assignments to send for it.
 */
package com.telvolin.manager.network

import com.telvolin.view.livetracking.play.data.BallAssignment

data class LiveGameArsenalPayload(
    val arsenals: List<BallAssignment>,
    val liveId: String,
)
