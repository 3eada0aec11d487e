/*
 * Claims a player's game at a center and exposes the progress as ClaimState. connectToPlayer
 * starts one coroutine that calls the claim endpoint off the main thread. On success it saves the
 * returned claim as the active game; otherwise it shows an error with a countdown and then tries
 * again. One job runs the whole retry cycle, and an atomic flag blocks a new claim while that job
 * runs. goBack cancels the job only in the Initial or Error state.
 */
package com.telvolin.view.livetracking.connect.steps.playerclaim

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.ClaimPayload
import com.telvolin.view.livetracking.connect.model.Player
import com.telvolin.view.livetracking.play.data.ActiveGameData

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerClaimViewModel(
    private val player: Player,
    private val centerUuid: String,
    private val centerName: String,
    private val apiManager: ApiManager,
    private val activeGameRepository: ActiveGameRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow<ClaimState>(ClaimState.Initial())
    val uiState: StateFlow<ClaimState> = _uiState.asStateFlow()
    private var claimJob: Job? = null
    private val isClaimInProgress = AtomicBoolean(false)

    fun connectToPlayer() {
        // The flag stays set through every retry, because retries run inside the same job, so
        // repeated calls are ignored until the job ends.
        if (isClaimInProgress.compareAndSet(false, true)) {
            _uiState.value = ClaimState.Loading(player, centerName)
            claimJob?.cancel()
            claimJob = viewModelScope.launch {
                try {
                    connectTo(player)
                } finally {
                    isClaimInProgress.set(false)
                }
            }
        }
    }

    private suspend fun connectTo(player: Player) {
        try {
            val response = withContext(Dispatchers.IO) {
                apiManager.gamesService.claimGame(
                    centerUuid,
                    ClaimPayload(player.lane, player.liveId)
                ).execute()
            }

            // Both a failed response and the catch path below set Error before retrying, because
            // retryClaim returns at once unless the state is Error.
            if (!response.isSuccessful) {
                handleClaimError(player)
                retryClaim(player)
                return
            }

            val json = response.body()?.string()
            // A missing body, unparsable JSON or absent claimId throws here and ends in the catch
            // block below.
            val claimId = Gson().fromJson(json, JsonObject::class.java).get("claimId").asString

            if (claimId != null) {
                val activeGame = ActiveGameData(
                    claimId, centerUuid, centerName, player.playerName, player.lane
                )
                activeGameRepository.save(activeGame)
                _uiState.value = ClaimState.Success(player, centerName, activeGame)
            } else {
                handleClaimError(player)
                retryClaim(player)
            }

        } catch (e: Exception) {
            handleClaimError(player)
            retryClaim(player)
        }
    }

    // Counts down the seconds left in the error state, then tries the claim again
    private suspend fun retryClaim(player: Player) {
        val retrySeconds = 5
        // Counts from 5 down to 0 with one second after each step, so the retry starts about six
        // seconds after the error. Any change away from Error during the countdown stops it
        // without retrying.
        for (remainingSeconds in retrySeconds downTo 0) {
            if (_uiState.value !is ClaimState.Error) {
                return
            }
            _uiState.value = ClaimState.Error(player, centerName, remainingSeconds)
            delay(1000L)
        }
        _uiState.value = ClaimState.Loading(player, centerName)
        connectTo(player)
    }

    private fun handleClaimError(player: Player) {
        _uiState.value = ClaimState.Error(player, centerName)
    }

    fun goBack(): Boolean {
        // Returns true, allowing the user to leave, only before a claim starts or while it waits
        // to retry; Loading and Success return false.
        if (_uiState.value is ClaimState.Initial || _uiState.value is ClaimState.Error) {
            claimJob?.cancel()
            return true
        }
        return false
    }
}
