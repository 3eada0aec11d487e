/*
 * Pairs an optional live lane with the completed games, which stay reassignable and start empty.
 */
package com.telvolin.view.livetracking.play.data

data class LiveTrackingData(
    val live: LiveGameScoresLane? = null,
    var completed: List<CompletedGame> = emptyList()
)
