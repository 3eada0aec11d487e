/*
 * Turns the repository's live game stream into one UI state that describes the most recent frame's
 * pins and throw labels. On construction it posts a loading state and starts collecting. Each
 * Success result is rebuilt into a score sheet, and the last frame that has a first throw supplies
 * the pin list and texts. Missing live data or an unthrown sheet fall back to loading, while Error
 * results keep whatever state was last shown.
 */
package com.telvolin.view.livetracking.play.ui.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvolin.util.data.mapping.getPinList
import com.telvolin.util.data.mapping.getScoreSheet
import com.telvolin.view.livetracking.play.data.LiveTrackingRepository
import com.telvolin.view.livetracking.play.data.LiveTrackingResult
import com.telvolin.view.livetracking.play.ui.frame.LatestFrameDetailsUiState
import com.telvolin.view.livetracking.play.ui.frame.loadingState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * ViewModel for pin display functionality
 */
class PinDisplayViewModel(
    private val repository: LiveTrackingRepository
) : ViewModel() {

    private val _uiState = MutableLiveData<LatestFrameDetailsUiState>()
    val uiState: LiveData<LatestFrameDetailsUiState> = _uiState

    /**
     * Held so that a restart or clearing can cancel the running collector.
     */
    private var flowCollectionJob: Job? = null

    init {
        // Set before collection starts, so observers see loading until the first usable Success
        // arrives, or for good if the flow is null.
        _uiState.value = loadingState()
        startCollectingFlow()
    }

    fun startCollectingFlow() {
        // Cancelling first means only one collector writes to the state, even if this method is
        // called again.
        flowCollectionJob?.cancel()
        // The viewModelScope dispatcher runs on the main thread, which the LiveData value setter
        // below requires.
        flowCollectionJob = viewModelScope.launch {

            // Handle null flow case inside the coroutine
            repository.liveTrackingGameFlow?.collectLatest { result ->
                when (result) {
                    is LiveTrackingResult.Success -> {
                        val liveGame = result.game.live
                        if (liveGame != null) {
                            // Process the game data to find the latest frame
                            val scoreSheetModel = getScoreSheet(
                                pinsAsNumbers = liveGame.pins,
                                throwsAsStr = liveGame.throwsList,
                                maxScore = liveGame.maxScore,
                                scores = liveGame.scores,
                                totalScore = liveGame.scoreCompletedGames
                            )

                            // Find the last thrown ball
                            val latestFrame = scoreSheetModel.frames
                                .reversed()
                                .firstOrNull { it?.firstThrow != null }

                            // Because the frames are reversed, if frames 1 to 3 have been thrown
                            // and 4 to 10 have not, frame 3 is chosen.
                            if (latestFrame != null) {
                                // Get the pin list for the latest frame
                                val pinList = getPinList(
                                    latestFrame.firstThrow?.pins,
                                    latestFrame.secondThrow?.pins
                                )

                                // Create the score data from the latest frame
                                _uiState.value = LatestFrameDetailsUiState(
                                    pinStates = pinList,
                                    firstThrow = latestFrame.firstThrow?.text,
                                    secondThrow = latestFrame.secondThrow?.text
                                )
                            } else {
                                // Reached when no frame has a first throw yet, such as a game with
                                // no balls rolled.
                                _uiState.value = loadingState()
                            }
                        } else {
                            // Live object is null
                            _uiState.value = loadingState()
                        }
                    }
                    is LiveTrackingResult.Error -> {
                        // Errors leave the current state unchanged
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        flowCollectionJob?.cancel()
    }
}
