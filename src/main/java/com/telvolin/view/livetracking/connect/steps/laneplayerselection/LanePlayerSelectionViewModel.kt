/*
 * Drives the lane-and-player picking step: the lane the user types is kept in laneField and
 * mirrored into the lane section of one UiState flow. loadPlayers fixes that lane as currentLane
 * and starts a background request for the live games on it at this center. The JSON response
 * becomes Player objects, and the player section moves through ONGOING, then SUCCESS or ERROR. An
 * empty result starts a countdown that reloads the same lane when it ends, and selectPlayer marks
 * one entry using the cached players list.
 */
package com.telvolin.view.livetracking.connect.steps.laneplayerselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telvolin.manager.UsersManager
import com.telvolin.manager.network.ApiManager
import com.telvolin.view.livetracking.connect.model.NetworkRequestState
import com.telvolin.view.livetracking.connect.model.Player
import com.telvolin.view.livetracking.connect.model.SelectingLane
import com.telvolin.view.livetracking.connect.model.SelectingPlayer
import com.telvolin.view.livetracking.connect.model.UiState
import com.telvolin.view.livetracking.connect.model.User

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

class LanePlayerSelectionViewModel(
    private val centerUuid: String,
    private val centerName: String,
    private val apiManager: ApiManager,
    private val userManager: UsersManager,
) : ViewModel() {

    /**
     * Every write goes through this setter into the lane section of the state, so editing the lane
     * never touches the player list until loadPlayers runs.
     */
    var laneField: Int? = null
        set(value) {
            // A lane of 0 means no lane selected
            field = when (value) {
                0 -> null
                else -> value
            }
            _uiState.update { it.copy(laneSection = SelectingLane(laneField, centerName)) }
        }

    private val _uiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState(laneSection = SelectingLane(laneField, centerName)))

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    var selectedPlayer: Player? = null
    private val players = mutableListOf<Player>()
    /**
     * Lane of the last load, kept apart from laneField so restoreLaneValue can undo an edit that
     * was never loaded and reloads hit the same lane.
     */
    private var currentLane: Int? = null
    private var loadPlayersJob: Job? = null
    private var autoRefreshCountDownJob: Job? = null

    /**
     * Cancels any running countdown and clears the selection first, so neither a queued reload nor
     * an old pick carries over to the new lane.
     */
    fun loadPlayers() {
        autoRefreshCountDownJob?.cancel()
        selectedPlayer = null
        currentLane = laneField
        getPlayersOn(currentLane)
    }

    fun reloadPlayers() {
        getPlayersOn(currentLane)
    }

    fun restoreLaneValue() {
        laneField = currentLane
    }

    /**
     * A null lane does nothing: no request is sent and the state is left as it was.
     */
    private fun getPlayersOn(lane: Int?) {
        if (lane != null) {
            _uiState.value = _uiState.value.copy(
                playerSection = SelectingPlayer(
                    lane = lane, networkRequestState = NetworkRequestState.ONGOING
                )
            )
            // Cancelling the earlier request means only the latest call can write its result into
            // the state.
            loadPlayersJob?.cancel()
            // Dispatchers.IO is needed because execute() below blocks the thread until the
            // response arrives.
            loadPlayersJob = viewModelScope.launch(Dispatchers.IO) {
                try {
                    val playersRequest =
                        apiManager.getBowlingCenterService().getLiveGames(centerUuid, lane)
                    val response = playersRequest.execute()
                    // A cancellation during the call surfaces here as a CancellationException,
                    // which the catch also receives; the ensureActive there rethrows it, so a
                    // cancelled load never writes ERROR.
                    ensureActive()
                    if (!response.isSuccessful) throw(Exception("Error fetching players"))
                    val gamePlayers = getPlayers(response)

                    // With no players the countdown starts at 5 and the button stays hidden; with
                    // players, -1 means no countdown.
                    _uiState.update { state -> state.copy(
                        playerSection = SelectingPlayer(
                            lane = lane,
                            networkRequestState = NetworkRequestState.SUCCESS,
                            players = gamePlayers,
                            autoRefreshCountDown = if (gamePlayers.isEmpty()) 5 else -1,
                            showButton = gamePlayers.isNotEmpty()
                        )
                    ) }

                    if (gamePlayers.isEmpty()) autoRefreshCountDown()
                } catch (e: Exception) {
                    ensureActive()
                    _uiState.update { state -> state.copy(
                        playerSection = SelectingPlayer(
                            lane = lane, networkRequestState = NetworkRequestState.ERROR
                        )
                    ) }
                }
            }
        }
    }

    // Counts down once per second and reloads the players when it runs out,
    // unless the countdown was cleared in the meantime
    private fun autoRefreshCountDown() {
        autoRefreshCountDownJob?.cancel()
        autoRefreshCountDownJob = viewModelScope.launch {
            // Each pass waits a second and then shows i, and the state already holds 5, so it
            // reads 5, 5, 4, 3, 2, 1, 0 and the reload fires at i = -1, about six seconds after
            // the start.
            for (i in 5 downTo -1) {
                ensureActive()
                if (i == -1) {
                    ensureActive()
                    reloadPlayers()
                    break
                }
                delay(1000)
                // A negative or missing countdown, for example after reloadPlayers rewrote the
                // player section, ends the loop without reloading.
                if ((_uiState.value.playerSection?.autoRefreshCountDown ?: -1) < 0) break

                _uiState.value = _uiState.value.copy(
                    playerSection = _uiState.value.playerSection?.copy(
                        autoRefreshCountDown = i
                    )
                )
            }
        }
    }

    /**
     * Refills the shared players list that selectPlayer later maps over, from each entry of the
     * response's lanes array.
     */
    private fun getPlayers(response: Response<ResponseBody>): List<Player> {
        players.clear()
        val playersResponseString = response.body()?.string() ?: ""
        val playersResponseAsLivetrackingObject =
            Gson().fromJson(playersResponseString, JsonObject::class.java)

        playersResponseAsLivetrackingObject.get("lanes").asJsonArray.forEach {
            // belongsTo counts only when it is a JSON object; an absent, null or other value
            // leaves the player without a user.
            val user: User? = if (it.asJsonObject["belongsTo"]?.isJsonObject == true) {
                val belongsToObject = it.asJsonObject["belongsTo"].asJsonObject
                val firstName = belongsToObject["first_name"]?.takeUnless { v -> v.isJsonNull }?.asString ?: ""
                val lastName = belongsToObject["last_name"]?.takeUnless { v -> v.isJsonNull }?.asString ?: ""
                // Missing or null names become empty before trimming, so first name "Ann" with no
                // last name gives "Ann".
                val fullName = "$firstName $lastName".trim()
                val userId = belongsToObject["id"]?.asInt
                User(name = fullName, avatarUrl = getAvatarUrl(userId))
            } else {
                null
            }

            // An entry without lane or playerName throws here and is skipped, so one bad entry
            // does not drop the others.
            try {
                players.add(
                    Player(
                        liveId = it.asJsonObject["liveId"]?.asString ?: "",
                        lane = it.asJsonObject["lane"].asInt,
                        playerName = it.asJsonObject["playerName"].asString,
                        isSelected = false,
                        belongsTo = user
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Players without a linked user come first
        if (players.size > 1) {
            // sortBy is stable and false sorts before true, so each group keeps its response
            // order.
            players.sortBy { it.belongsTo != null }
        }
        // A copy is returned so the next clear() does not change the list already held in the
        // state.
        return players.toList()
    }

    private fun getAvatarUrl(userId: Int?): String {
        return userId?.let { userManager.getUserAvatarThumbnailUrl(it) } ?: ""
    }

    fun selectPlayer(player: Player) {
        selectedPlayer = player
        // The list is rebuilt from the cached players, so the previous mark is dropped and only
        // entries equal to player are marked.
        _uiState.value = _uiState.value.copy(
            playerSection = _uiState.value.playerSection?.copy(
                players = players.map { it.copy(isSelected = it == player) }
            )
        )
    }
}
