/*
 * Sends a manually entered game's score sheet to be appended to a block on an IO coroutine and
 * reports progress to the screen through uiState. updateGame keeps the sheet so that retry can
 * send it again. Each outcome posts a new UiState, so at most one of loading, error or done is set
 * at a time. saveDraft stores the block id through the shared-preferences persistence.
 */
package com.telvolin.view.manual_entry.append.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telvolin.manager.network.ApiManager
import com.telvolin.model.manual_entry.AppendManualGameToBlockPayload
import com.telvolin.model.scorecard.Scorecard_
import com.telvolin.view.manual_entry.step.game_sheet.data.SharedPrefsDataPersistence
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.GameScoreSheet

import okhttp3.ResponseBody

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppendManualGameViewModel(
    private val blockId: String?,
    val apiManager: ApiManager,
    private val sharedPrefsDataPersistence: SharedPrefsDataPersistence
) : ViewModel() {

    /**
     * A new instance is posted for each step, so any field not given falls back to its default
     * rather than keeping an earlier value.
     */
    data class UiState(
        val loading: Boolean = false,
        val error: Boolean = false,
        val done: Boolean = false,
        val gameIds: List<Long>? = null,
        val scorecard: Scorecard_? = null
    )

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * Kept so retry can send the same sheet again; it stays null until updateGame first runs.
     */
    private var modifiedScoreSheet: GameScoreSheet? = null

    fun updateGame(gameScoreSheet: GameScoreSheet) {
        modifiedScoreSheet = gameScoreSheet
        // postValue is used here and below because the result updates come from an IO thread
        // rather than the main thread.
        _uiState.postValue(UiState(loading = true))
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The payload carries the inverted pins of every frame as one flat list
                val response = apiManager.scorecardService.appendManualGame(blockId, AppendManualGameToBlockPayload(gameScoreSheet.flatMap { gameSheet ->
                    gameSheet.getInvertedPins()
                })).execute()
                // A non-success response posts error, and a thrown exception, such as a network
                // failure, is caught below and posts the same state.
                if (response.isSuccessful) {
                    // The scorecard is parsed from the response body text and carried in the done
                    // state.
                    _uiState.postValue(UiState(
                        done = true,
                        scorecard = getScorecard(response.body())
                    ))
                } else   {
                    _uiState.postValue(UiState(error = true))
                }
            } catch (e: Exception) {
                _uiState.postValue(UiState(error = true))
            }
        }
    }

    private fun getGameIds(body: ResponseBody?): List<Long>? {
        val scorecard = Scorecard_.fromJson(body?.string())
        return scorecard?.games?.map {
            return@map it.id
        }
    }

    /**
     * Reads the whole body as a string and parses it with Scorecard_.fromJson.
     */
    private fun getScorecard(body: ResponseBody?): Scorecard_? {
        return Scorecard_.fromJson(body?.string())
    }

    /**
     * Posts loading, then sends the stored sheet again through updateGame, which posts loading
     * once more.
     */
    fun retry() {
        _uiState.postValue(UiState(loading = true))
        modifiedScoreSheet?.let {
            updateGame(it)
        }
    }

    fun saveDraft() {
        sharedPrefsDataPersistence.saveReqId(blockId)
    }

}
