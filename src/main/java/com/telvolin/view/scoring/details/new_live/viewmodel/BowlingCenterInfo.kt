/*
 * Holds a center uuid plus flags for WebSocket and live-scoring support.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

data class BowlingCenterInfo(
        val uuid: String,
        val supportsWebSocket: Boolean,
        val supportsLiveScoring: Boolean
)
