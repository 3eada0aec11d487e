/*
 * Builds a Success leaderboard state of fifty generated players that all share one avatar image
 * and have no user id.
 */
package com.telvolin.view.livetracking.play.ui.leaderboard

fun mockReadyState(): LeaderboardUiState {
    // Rank is i, and the score drops by 2 for each rank, so rank 1 gets 1400 and rank 50 gets
    // 1302.
    val mockPlayers = (1..50).map { i ->
        LeaderboardItem(
            rank = i.toString(),
            name = "Player $i",
            score = (1400 - (i - 1) * 2).toString(),
            avatarUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/3/3f/Fronalpstock_big.jpg/640px-Fronalpstock_big.jpg",
            userId = null
        )
    }

    return LeaderboardUiState.Success(mockPlayers)
}
