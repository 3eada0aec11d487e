/*
 * Models the three leaderboard screen states: loading, an error message, or loaded player items.
 */
package com.telvolin.view.livetracking.play.ui.leaderboard

sealed class LeaderboardUiState {
    data object Loading : LeaderboardUiState()
    data class Error(val message: String) : LeaderboardUiState()
    data class Success(val players: List<LeaderboardItem>) : LeaderboardUiState()
}
