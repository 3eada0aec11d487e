/*
 * Drives the live tracking top bar. A coroutine started at construction cycles through four texts
 * every three seconds, and onStop fetches the user's last feed for the completed games on the IO
 * dispatcher. Results are exposed as state flows, and the stop state moves from Regular to
 * Loading, then to LastFeedLoaded or Error. Both coroutines run in viewModelScope, so they end
 * when the view model is cleared.
 */
package com.telvolin.view.livetracking.play.ui.vmodel.top_bar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvolin.R
import com.telvolin.view.feed.create.PlayingScores_
import com.telvolin.view.livetracking.play.data.ActiveGameData
import com.telvolin.view.livetracking.play.data.CompletedGame
import com.telvolin.view.livetracking.play.data.LiveTrackingResult
import com.telvolin.view.livetracking.play.data.Result
import com.telvolin.view.livetracking.play.data.feed.FeedRepository
import com.telvolin.view.util.NativeText

import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopBarViewModel(
    private val activeGameData: ActiveGameData,
    private val userId: Long,
    private val feedRepository: FeedRepository
) : ViewModel() {

    private val topBarTexts = listOf(
        NativeText.Resource(R.string.play_live_tracking),
        NativeText.Simple(activeGameData.bcName),
        NativeText.Arguments(R.string.lane_number, listOf(activeGameData.lane)),
        NativeText.Arguments(R.string.live_tracking_bowler, listOf(activeGameData.playerName))
    )

    private val _topBarUiState = MutableStateFlow(
        TopBarUiState.TopBarTextUpdated(topBarTexts.first())
    )

    private val _stopButtonState = MutableStateFlow<StopButtonState>(StopButtonState.Regular)

    val topBarUiState: StateFlow<TopBarUiState.TopBarTextUpdated> = _topBarUiState

    val stopButtonState: StateFlow<StopButtonState> = _stopButtonState

    init {
        // Rotate the top bar text every 3 seconds
        viewModelScope.launch {
            var index = 0
            while (isActive) {
                delay(3000)

                // With four texts the index runs 1, 2, 3, 0, so the first tick shows the second
                // text, because index 0 is already the initial value.
                index = (index + 1) % topBarTexts.size
                _topBarUiState.value = TopBarUiState.TopBarTextUpdated(topBarTexts[index])
            }
        }
    }

    fun onStop(lastLoadedResult: LiveTrackingResult.Success) {
        // Ignores repeat presses while a fetch is in flight; from Error or LastFeedLoaded, a new
        // press starts another fetch.
        if (stopButtonState.value is StopButtonState.Loading) return

        _stopButtonState.value = StopButtonState.Loading

        fetchLatestFeed(lastLoadedResult.game.completed)
    }

    private fun fetchLatestFeed(completedGames: List<CompletedGame>) {
        // Ids are widened to Long and deduplicated; an empty game list gives an empty set, which
        // is passed to the repository as is.
        val completedGameIds = completedGames.map { it.id.toLong() }.toSet()

        viewModelScope.launch {
            try {
                // The repository call runs off the main thread; the state updates after it run on
                // viewModelScope's dispatcher.
                val result = withContext(Dispatchers.IO) {
                    feedRepository.getLastFeed(userId, completedGameIds)
                }

                when (result) {
                    is Result.Error -> {
                        // A null exception message becomes a fixed fallback, so Error always
                        // carries a string.
                        _stopButtonState.value = StopButtonState.Error(result.exception.message ?: "Unknown error")
                    }
                    is Result.Success -> {
                        val playingScoresModel = PlayingScores_().apply {
                            this.completedGames = completedGames
                            this.claimId = activeGameData.claimId
                        }
                        val feed = result.data

                        _stopButtonState.value = StopButtonState.LastFeedLoaded(feed, playingScoresModel)
                    }
                }
            } catch (e: Exception) {
                // Rethrows if the scope was cancelled, so a CancellationException from clearing
                // the view model does not become an Error state.
                ensureActive()
                _stopButtonState.value = StopButtonState.Error(e.message ?: "Unknown error")
            }
        }
    }
}
