package com.telvolin.view.livetracking.play.data

import com.telvolin.manager.GamesManager
import kotlinx.coroutines.flow.Flow

class LiveTrackingRepository(
        val gamesManager: GamesManager
) {
    /**
     * Flow of live tracking results from the games manager.
     */
    val liveTrackingGameFlow: Flow<LiveTrackingResult>?
        get() = gamesManager.getLiveTrackingGames()

    /**
     * Tracks if the user is currently performing a retroactive claim operation.
     */
    private var _isRetroClaimInProgress = false
    /**
     * Read-only view of the flag; only claimGames changes it.
     */
    val isRetroClaimInProgress get() = _isRetroClaimInProgress

    /**
     * Remove the current user from his games.
     */
    suspend fun unclaim(): OpResult {
        return gamesManager.unclaim()
    }

    /**
     * Claim games retroactively for the current user.
     */
    suspend fun claimGames(gameIds: List<Long>): OpResult {
        // Set before the suspending call so anyone reading isRetroClaimInProgress during the claim
        // sees true; cleared once the call ends, whether it returns or throws.
        _isRetroClaimInProgress = true
        try {
            return gamesManager.claimGamesRetroactivelyForCurrentUser(gameIds)
        } finally {
            _isRetroClaimInProgress = false
        }
    }

    /**
     * Clear the live tracking game.
     */
    fun clear() {
        gamesManager.clearLiveTrackingGame()
    }
}
