/*
 * Sends a batch of manually entered games to the archive service and reports progress through a
 * LiveData state. Callers first set games, date and bcId, then call sendDataToServer. That method
 * posts SENDING, builds the payload on the injected dispatcher and runs the request synchronously
 * there. A successful response tracks an analytics event, reloads the current user with the stored
 * activation flag and posts SUCCESS; an unsuccessful response or any exception posts ERROR.
 */
package com.telvolin.view.manual_entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telvolin.app.AppSettings_
import com.telvolin.manager.AnalyticsManager
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.network.ApiManager
import com.telvolin.model.manual_entry.ManualGame
import com.telvolin.model.manual_entry.ManualGamePayload
import com.telvolin.view.manual_entry.ParentViewModel.UiState.*

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.joda.time.DateTime

class ParentViewModel(
    val apiManager: ApiManager,
    val authenticationManager: AuthenticationManager,
    val settings: AppSettings_,
    val analyticsManager: AnalyticsManager,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    enum class UiState{
        SENDING,
        ERROR,
        SUCCESS
    }

    var games: List<ManualGame> = listOf()
    var date : DateTime = DateTime.now()
    var bcId : String = ""

    /**
     * Starts at SENDING, so an observer sees SENDING even before any send has begun.
     */
    private val _uiState = MutableLiveData(SENDING)
    val uiState: LiveData<UiState> = _uiState

    fun sendDataToServer() {
        _uiState.postValue(SENDING)
        // The work runs off the main thread, which is why every state change uses postValue rather
        // than setValue.
        CoroutineScope(ioDispatcher).launch {
            // The payload reads games, date and bcId as they are when the coroutine runs, not when
            // sendDataToServer was called.
            val manualGamePayload = getManualGamePayload()
            try {
                val response = apiManager.archiveService.addManualGames(manualGamePayload).execute()
                if (response.isSuccessful) {
                    analyticsManager.trackEvent("Manual_Games_Added")
                    val isActivated = settings.isActivated().get()
                    // The current user is reloaded before SUCCESS is posted, with the stored
                    // activation flag as its second argument.
                    authenticationManager.loadCurrentUser(false, isActivated)
                    _uiState.postValue(SUCCESS)
                } else {
                    _uiState.postValue(ERROR)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.postValue(ERROR)
            }
        }
    }

    private fun getManualGamePayload(): ManualGamePayload{
        // An empty bcId is sent as null rather than as an empty string.
        val bcIdNullable = if(bcId.isEmpty()) null else bcId
        // Converts to whole seconds and drops the milliseconds, so 1700000000999 ms becomes
        // 1700000000.
        val date = date.millis / 1000
        return ManualGamePayload(bcIdNullable, date, games)
    }
}
