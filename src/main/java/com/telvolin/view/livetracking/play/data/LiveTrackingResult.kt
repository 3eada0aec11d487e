/*
 * Models a live tracking outcome as either the game data or an error code and message.
 */
package com.telvolin.view.livetracking.play.data

sealed class LiveTrackingResult {
    data class Success(val game: LiveTrackingData) : LiveTrackingResult() {
        fun hasCompletedGames(): Boolean {
            return game.completed.isNotEmpty()
        }
    }
    data class Error(val code: Int, val message: String) : LiveTrackingResult()
}
