/*
 * Loads a center's weekly leaderboard from the repository and publishes it as a state flow that
 * goes from Loading to Success or Error. loadLeaderboardIfNeeded fetches only while no Success is
 * held. refreshLeaderboard resets the state to Loading first, so the same loader fetches again.
 */
package com.telvolin.view.livetracking.play.ui.vmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvolin.view.livetracking.play.data.LeaderboardRepository
import com.telvolin.view.livetracking.play.data.Result
import com.telvolin.view.livetracking.play.ui.leaderboard.LeaderboardItem
import com.telvolin.view.livetracking.play.ui.leaderboard.LeaderboardUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel holding the leaderboard UI state of a center
 */
class LeaderboardViewModel(
    val centerUuid: String,
    private val leaderboardRepository: LeaderboardRepository
) : ViewModel() {

    private val _leaderboardUiState = MutableStateFlow<LeaderboardUiState>(LeaderboardUiState.Loading)
    val leaderboardUiState: StateFlow<LeaderboardUiState> = _leaderboardUiState

    /**
     * Load leaderboard data if not already loaded
     */
    fun loadLeaderboardIfNeeded() {
        // Loading and Error states fall through, so a failed load is retried on the next call.
        if (leaderboardUiState.value is LeaderboardUiState.Success) {
            return
        }

        _leaderboardUiState.value = LeaderboardUiState.Loading

        viewModelScope.launch {
            try {
                val result = leaderboardRepository.getLeaderboard(centerUuid)
                when (result) {
                    is Result.Success -> {
                        val leaderboard = result.data
                        // Each week entry becomes one item, with position and score turned into
                        // strings. The name prefers belongsTo's completeName and falls back to
                        // playerName. If both are null, the !! throws, and the catch below turns
                        // that into an Error state.
                        val leaderboardItems = leaderboard.week.map { week ->
                            LeaderboardItem(
                                rank = week.position.toString(),
                                avatarUrl = week.avatarUrl,
                                name = (week.belongsTo?.completeName ?: week.playerName)!!,
                                score = week.score.toString(),
                                userId = week.belongsTo?.userIdentification
                            )
                        }
                        _leaderboardUiState.value = LeaderboardUiState.Success(leaderboardItems)
                    }
                    is Result.Error -> {
                        // A repository error with no message yields an empty Error message, while
                        // thrown exceptions below get "Unknown error".
                        _leaderboardUiState.value = LeaderboardUiState.Error(result.exception.message ?: "")
                    }
                }
            } catch (e: Exception) {
                _leaderboardUiState.value = LeaderboardUiState.Error(e.message ?: "Unknown error")
            }
        }
    }

    /**
     * Force refresh leaderboard data
     */
    fun refreshLeaderboard() {
        // Replacing a held Success here is what lets the guard in loadLeaderboardIfNeeded pass.
        _leaderboardUiState.value = LeaderboardUiState.Loading
        loadLeaderboardIfNeeded()
    }
}
