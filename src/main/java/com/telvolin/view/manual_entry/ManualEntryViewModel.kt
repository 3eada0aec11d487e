package com.telvolin.view.manual_entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvolin.view.manual_entry.step.game_sheet.data.SharedPrefsDataPersistence

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Orchestrates the navigation of the manual-entry flow by emitting [ManualEntryEvent]s
 * to the container fragment, which collects them from [events] and reports child results
 * back through the `on...Result` methods.
 */
open class ManualEntryViewModel(private val persistence: SharedPrefsDataPersistence) : ViewModel() {
    private val _state = MutableStateFlow(ManualEntryState())
    val state: StateFlow<ManualEntryState> = _state.asStateFlow()

    /**
     * Buffered so events sent before the fragment collects are held. receiveAsFlow hands each
     * event to one collector only and never replays it.
     */
    private val _events = Channel<ManualEntryEvent>(Channel.BUFFERED)
    open val events: Flow<ManualEntryEvent> = _events.receiveAsFlow()

    /** Sets the per-flow configuration and starts the flow. */
    open fun initialize(
        skipCenterSelection: Boolean,
        isOnboarding: Boolean,
    ) {
        _state.update { current ->
            current.copy(
                skipCenterSelection = skipCenterSelection,
                isOnboarding = isOnboarding,
            )
        }
        // Routing starts right away, so calling initialize again emits a fresh navigation event.
        startFlow()
    }

    private fun emit(event: ManualEntryEvent) {
        // Each event is sent from its own coroutine, so callers return without waiting for
        // delivery.
        viewModelScope.launch { _events.send(event) }
    }

    /** First-page router. Decides whether to open the center picker or skip to next step. */
    fun startFlow() {
        val current = state.value
        if (!current.skipCenterSelection) {
            emit(ManualEntryEvent.NavigateToSelectCenter(isOnboarding = current.isOnboarding))
        } else {
            decideNextStepAfterCenter()
        }
    }

    /**
     * The container calls this with the center selected after [ManualEntryEvent.NavigateToSelectCenter].
     */
    fun onCenterSelectionResult(
        centerId: String?,
        centerName: String?,
    ) {
        // A null id means nothing was picked. State and navigation stay unchanged.
        if (centerId == null) return
        _state.update { it.copy(centerName = centerName) }
        emit(ManualEntryEvent.NavigateToAddGame(centerName = centerName))
    }

    /** Routing logic that runs when the center selection is skipped. */
    private fun decideNextStepAfterCenter() {
        val current = state.value

        // Order matters: pins in progress win over saved games.
        if (persistence.hasPins()) {
            // Pins in progress: continue on the score sheet
            emit(ManualEntryEvent.NavigateToAddGame(centerName = current.centerName))
        } else if (persistence.hasGames()) {
            // Saved games: show the game list
            emit(ManualEntryEvent.NavigateToGameList(centerName = current.centerName))
        } else if (current.skipCenterSelection) {
            emit(ManualEntryEvent.NavigateToAddGame(centerName = current.centerName))
        } else {
            emit(ManualEntryEvent.NavigateToSelectCenter(isOnboarding = current.isOnboarding))
        }
    }

    /**
     * Child container signals when the score-sheet child-flow has finished.
     *
     * @param isEmpty Whether the score sheet was left empty.
     *
     * @return false if [ManualEntryEvent.CloseFlow] was sent, true otherwise.
     */
    fun onScoreSheetResult(isEmpty: Boolean): Boolean {
        // Sent before the check below, so when CloseFlow is emitted it follows CloseChildFlow.
        emit(ManualEntryEvent.CloseChildFlow)

        val current = state.value
        // Closes only if all three hold. For example, skip mode with an empty sheet closes, but
        // the same empty sheet after an earlier saved result does not.
        if (current.skipCenterSelection && isEmpty && current.isGameListEmpty) {
            emit(ManualEntryEvent.CloseFlow)
            return false
        }

        // Any result that does not close, even an empty sheet, marks the list as non-empty.
        _state.update { it.copy(isGameListEmpty = false) }
        return true
    }

    /**
     * Child container signals when the game-list child-flow has finished.
     * Going back closes the flow (or the child flow); otherwise the date step follows.
     */
    fun onGameListResult(goBack: Boolean) {
        val current = state.value
        if (goBack) {
            // With the center step skipped, back exits the whole flow rather than only the child.
            if (current.skipCenterSelection) {
                emit(ManualEntryEvent.CloseFlow)
            } else {
                emit(ManualEntryEvent.CloseChildFlow)
            }
        } else {
            emit(ManualEntryEvent.NavigateToDate)
        }
    }

    /** Called once a date has been selected. */
    fun onDateSelected() {
        emit(ManualEntryEvent.NavigateToSendingData)
    }
}
