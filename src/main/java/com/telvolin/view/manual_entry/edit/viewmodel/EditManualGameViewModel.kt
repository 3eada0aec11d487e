/*
 * Holds one manual game being edited, exposes its pins as a score sheet, and sends edits to the
 * server. The constructor resolves the game first, either from the argument or rebuilt from a
 * saved draft. gameScoreSheet then reads that game lazily. updateGame reports loading, then done
 * or error, through uiState from an IO coroutine, and keeps the sheet so retry can resend it.
 * saveDraft stores the game's id, center and start time so the constructor can later rebuild it.
 */
package com.telvolin.view.manual_entry.edit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telvolin.manager.network.ApiManager
import com.telvolin.model.manual_entry.EditSingleManualGamePayload
import com.telvolin.view.manual_entry.edit.data.EditGameData
import com.telvolin.view.manual_entry.edit.data.GameEditDraftProvider
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.GameScoreSheet
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack.PinRack
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGame

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditManualGameViewModel(
    scorecardGame: ScorecardGame?,
    val apiManager: ApiManager,
    private val gameEditDraftProvider: GameEditDraftProvider
) : ViewModel() {

    var hasData: Boolean
        private set
    var scorecardGame: ScorecardGame? = scorecardGame
        private set

    /**
     * When no game is passed, hasData tells whether a draft could be loaded; without one,
     * scorecardGame stays null.
     */
    init {
        hasData = true
        if (scorecardGame == null) {
            gameEditDraftProvider.loadEditGameData().apply {
                hasData = this != null
                if (this != null) {
                    this@EditManualGameViewModel.scorecardGame = fromEditGameDataToScorecardGame(this)
                }
            }
        } else {
            hasData = true
        }
    }

    data class UiState(
        val loading: Boolean = false,
        val error: Boolean = false,
        val done: Boolean = false
    )

    /**
     * Built on first access from the resolved game; a null or empty pin list leaves the sheet as
     * GameScoreSheet creates it.
     */
    val gameScoreSheet by lazy {
        GameScoreSheet().apply {
            getPinRackList()?.let { pinRacks ->
                if (pinRacks.isNotEmpty()) {
                    setPins(pinRacks)
                }
            }
        }
    }

    /**
     * Each entry becomes one PinRack, and null entries stay null so positions are kept;
     * intValueExact throws if a value does not fit in an Int.
     */
    private fun getPinRackList(): List<PinRack?>? =
        scorecardGame?.pins?.map { it?.intValueExact()?.let { pins -> PinRack(pins) } }

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    private var modifiedScoreSheet: GameScoreSheet? = null

    /**
     * The sheet is stored before the request so retry can send the same one; the request only runs
     * when a game was resolved.
     */
    fun updateGame(gameScoreSheet: GameScoreSheet) {
        this.modifiedScoreSheet = gameScoreSheet

        _uiState.postValue(UiState(loading = true))

        scorecardGame?.let {
            // postValue is used because results arrive on an IO thread, where execute blocks until
            // the response comes back.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Pins are sent as every frame's inverted pins joined in frame order.
                    val response = apiManager.archiveService.updateManualGame(
                        it.id,
                        EditSingleManualGamePayload(
                            centerId = it.bowlingCenterUuid,
                            date = it.startTime,
                            pins = gameScoreSheet.flatMap { frame -> frame.getInvertedPins() }
                        )
                    ).execute()
                    // A non-success HTTP status and any thrown exception both end in the error
                    // state.
                    if (response.isSuccessful) {
                        _uiState.postValue(UiState(done = true))
                    } else {
                        _uiState.postValue(UiState(error = true))
                    }
                } catch (e: Exception) {
                    _uiState.postValue(UiState(error = true))
                }
            }
        }
    }

    /**
     * Before any updateGame call there is no stored sheet, so only the loading state is posted.
     */
    fun retry() {
        _uiState.postValue(UiState(loading = true))
        modifiedScoreSheet?.let { updateGame(it) }
    }

    /**
     * Only id, center and start time are kept, so a game rebuilt from this draft has no pins.
     */
    fun saveDraft() {
        scorecardGame?.let {
            gameEditDraftProvider.saveEditGameData(
                EditGameData(
                    gameId = it.id,
                    bcId = it.bowlingCenterUuid,
                    gameStartTime = it.startTime
                )
            )
        }
    }

    /**
     * With null data, the id and both times fall back to 0 and every list is empty.
     */
    private fun fromEditGameDataToScorecardGame(data: EditGameData?): ScorecardGame =
        ScorecardGame(
            data?.gameId ?: 0L,
            data?.bcId,
            0,
            255,
            0L,
            0,
            "",
            0L,
            0,
            "",
            0,
            data?.gameStartTime ?: 0L,
            data?.gameStartTime ?: 0L,
            0,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            null,
            false,
            0,
            emptyList(),
            emptyList(),
            ""
        )

}
