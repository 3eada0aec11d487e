/*
 * Pairs the ball assignments from the server with the user's own assignments.
 */
package com.telvolin.view.livetracking.play.data

data class ArsenalSate(
    val serverArsenal: List<BallAssignment>,
    val userArsenal: List<BallAssignment>
)
