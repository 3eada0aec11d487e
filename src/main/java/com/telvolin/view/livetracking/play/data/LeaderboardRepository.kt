package com.telvolin.view.livetracking.play.data

import com.telvolin.model.Leaderboard_

/**
 * Loads the leaderboard for a center.
 */
interface LeaderboardRepository {

    /**
     * Callers must check the Result for failure before using the leaderboard.
     */
    suspend fun getLeaderboard(centerId: String): Result<Leaderboard_>
}
