package com.telvolin.view.livetracking.play.ui.vmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvolin.manager.GamesManager
import com.telvolin.view.livetracking.play.data.LiveTrackingResult
import com.telvolin.view.livetracking.play.data.OpResult
import com.telvolin.view.livetracking.play.data.SyncState
import com.telvolin.view.livetracking.play.ui.games.components.NotesState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * NotesViewModel - Dedicated ViewModel for notes management with optimistic updates
 *
 * Responsibilities:
 * - Manage per-game notes state with independent state flows
 * - Handle optimistic UI updates with rollback to server state
 * - Track sync state (idle, syncing, error)
 * - Sync with server through GamesManager
 * - Provide reactive notes state for UI components
 */
class NotesViewModel(
    internal val bcUuid: String,
    internal val claimId: String,
    internal val gamesManager: GamesManager
) : ViewModel() {


    // Global sync state for notifying feature ViewModels about pending operations
    private val _syncState = MutableStateFlow<SyncState>(SyncState.Idle)
    /**
     * One flow is shared by all games, so it shows whichever save or rollback changed it last.
     */
    val syncState: StateFlow<SyncState> = _syncState.asStateFlow()
    
    // Per-game notes state management - each game has its own state flow
    private val notesUiState = ConcurrentHashMap<String, MutableStateFlow<NotesState>>()

    // Server state cache - tracks actual server notes values
    private val serverNotes = ConcurrentHashMap<String, String>()
    
    // Local state cache - tracks current user input per game
    private val localNotes = ConcurrentHashMap<String, String>()
    
    // Coroutine scope for observing server notes updates
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    
    // Track pending operations per game to enable cancellation
    private val pendingOperations = ConcurrentHashMap<String, Job>()
    
    /**
     * The maps above are declared first so they already exist when this collector starts on the IO
     * dispatcher.
     */
    init {
        // Listen for claimed game updates to get server notes data
        observeClaimedGameFlow()
    }
    
    /**
     * Observe claimed game flow to receive server notes updates
     */
    private fun observeClaimedGameFlow() {
        // With no flow available, serverNotes is filled only by successful saves.
        gamesManager.getLiveTrackingGames()?.let { flow ->
            coroutineScope.launch {
                flow.collect { result ->
                    if (result is LiveTrackingResult.Success) {
                        val claimedGame = result.game
                        
                        // Update live game notes
                        claimedGame.live?.let { liveGame ->
                            updateServerNotes(liveGame.liveId, liveGame.note)
                        }

                        // Update completed games notes
                        claimedGame.completed.forEach { completedGame ->
                            updateServerNotes(completedGame.liveId, completedGame.note ?: "")
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Update server notes cache when data is received from API
     *
     * @param gameId Game identifier
     * @param note Server note value
     */
    private fun updateServerNotes(gameId: String, note: String) {
        // The server cache is updated even while local edits exist, so a later rollback restores
        // the newest server value.
        serverNotes[gameId] = note
        
        // If no local changes exist, update UI state to match server
        if (!localNotes.containsKey(gameId)) {
            // Games with unsaved local input keep their state; server updates reach the UI only
            // after localNotes loses the entry.
            if (!notesUiState.containsKey(gameId)) {
                notesUiState.putIfAbsent(gameId, MutableStateFlow(NotesState.Saved(note)))
            }
            if (notesUiState[gameId]?.value !is NotesState.Dirty && 
                       notesUiState[gameId]?.value !is NotesState.Saving) {
                // Update saved state if not in dirty or saving state
                notesUiState[gameId]?.value = NotesState.Saved(note)
            }
        }
    }
    
    /**
     * Get or create dedicated notes state flow for a specific game
     *
     * @param gameId Game identifier
     * @return StateFlow of NotesState for the specific game
     */
    fun getNotesStateForGame(gameId: String): StateFlow<NotesState> {
        // Initialize with server state if available, empty if not
        if (!notesUiState.containsKey(gameId)) {
            // Before the server has reported this game the note starts as "", and the first server
            // update replaces it.
            val initialServerNotes = serverNotes[gameId] ?: ""
            notesUiState.putIfAbsent(gameId, MutableStateFlow(NotesState.Saved(initialServerNotes)))
        }
        
        // The entry was inserted above if absent, and nothing in this class removes entries, so it
        // is present here.
        return notesUiState[gameId]!!.asStateFlow()
    }
    
    /**
     * Update notes for a specific game optimistically
     *
     * @param gameId Game identifier
     * @param notes Notes content to update
     */
    fun updateNotes(gameId: String, notes: String) {
        // Store the new notes immediately in local cache
        localNotes[gameId] = notes
        
        // Initialize state flow if it doesn't exist
        if (!notesUiState.containsKey(gameId)) {
            // Editing a game that no one has observed yet still creates its flow, starting in
            // Dirty.
            notesUiState[gameId] = MutableStateFlow(NotesState.Dirty(notes))
        } else {
            // Update local state immediately (optimistic update)
            notesUiState[gameId]?.value = NotesState.Dirty(notes)
        }
    }
    
    /**
     * Save notes to server with optimistic updates
     *
     * @param gameId Game identifier
     * @param notes Notes content to save
     */
    fun saveNotesToServer(gameId: String, notes: String) {
        // Cancel any earlier save for this game
        pendingOperations[gameId]?.cancel()
        // Start new operation
        val job = viewModelScope.launch {
            // A save cancelled by resetState, onCleared or a newer save is rethrown below and
            // leaves the states untouched.
            try {
                // Set saving state
                notesUiState[gameId]?.value = NotesState.Saving(notes)
                
                // Emit syncing state globally to notify feature ViewModels
                _syncState.value = SyncState.Syncing
                
                // Make API call
                val result = withContext(Dispatchers.IO) {
                    // The network call runs on IO while the state changes around it run in
                    // viewModelScope.
                    gamesManager.setLiveGameNotes(bcUuid, claimId, gameId, notes)
                }
                
                // Handle result
                when (result) {
                    is OpResult.Success -> {
                        // Update server cache and UI state
                        serverNotes[gameId] = notes
                        // Removing the local entry lets later server updates reach this game's UI
                        // state again.
                        localNotes.remove(gameId) // Clear local cache after successful save
                        
                        // The safe call skips the UI update when no flow exists for this game,
                        // while the caches are still updated.
                        notesUiState[gameId]?.value = NotesState.Saved(notes)
                        
                        // Return global state to idle
                        _syncState.value = SyncState.Idle
                    }
                    
                    is OpResult.Error -> {
                        // Rollback to dirty state (keep user input)
                        notesUiState[gameId]?.value = NotesState.Dirty(notes)
                        
                        // Emit error state globally
                        _syncState.value = SyncState.Error(result)
                    }
                }
                
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Rollback to dirty state on exception
                notesUiState[gameId]?.value = NotesState.Dirty(notes)
                
                // -1 marks an error from a thrown exception rather than from an OpResult.Error.
                val error = OpResult.Error(-1, e.message ?: "Unknown error")
                _syncState.value = SyncState.Error(error)
            } finally {
                // Clear pending operation
                if (pendingOperations[gameId] === coroutineContext[Job]) pendingOperations.remove(gameId)
            }
        }
        
        // Track the new operation
        pendingOperations[gameId] = job
    }
    
    /**
     * Retry saving notes for a specific game
     *
     * @param gameId Game identifier
     */
    fun retrySaveNotes(gameId: String) {
        // Only input still held in localNotes can be resent; after a successful save or a rollback
        // the entry is gone and this does nothing.
        val notes = localNotes[gameId]
        if (notes != null) {
            saveNotesToServer(gameId, notes)
        }
    }
    
    /**
     * Rollback notes to server state for a specific game
     *
     * @param gameId Game identifier
     */
    fun rollbackNotes(gameId: String) {
        // Remove local changes
        localNotes.remove(gameId)
        
        // Reset to server state
        val originalNotes = serverNotes[gameId] ?: ""
        // When no flow exists for this game, only the caches and the sync state are reset.
        notesUiState[gameId]?.value = NotesState.Saved(originalNotes)
        
        // Reset global state
        _syncState.value = SyncState.Idle
    }
    
    /**
     * Reset state (idempotent)
     */
    fun resetState() {
        // Cancel all pending operations
        pendingOperations.values.forEach { it.cancel() }
        // Each job's finally block also removes its own entry, so clearing twice is harmless.
        pendingOperations.clear()
        
        // Reset sync state
        _syncState.value = SyncState.Idle
    }
    
    /**
     * Check if there are any unsaved notes
     *
     * @return true if any game's notes are in dirty state
     */
    fun hasAnyDirtyNotes(): Boolean {
        // Games in the Saving state do not count; only Dirty does.
        return notesUiState.values.any { flow ->
            flow.value is NotesState.Dirty
        }
    }
    
    /**
     * Get first dirty notes for saving (if any)
     *
     * @return Pair of gameId and notes if found, null otherwise
     */
    fun getFirstDirtyNote(): Pair<String, String>? {
        // ConcurrentHashMap keeps no insertion order, so "first" is any one of the dirty games,
        // not the oldest edit.
        val firstDirty = notesUiState.entries.firstOrNull { (_, flow) ->
            flow.value is NotesState.Dirty
        }
        
        return firstDirty?.let { (gameId, flow) ->
            val notes = (flow.value as NotesState.Dirty).note
            gameId to notes
        }
    }
    
    override fun onCleared() {
        super.onCleared()
        
        // Cancel all pending operations
        pendingOperations.values.forEach { it.cancel() }
        // This scope is separate from viewModelScope, so it must be cancelled here to stop the
        // server-notes collector.
        coroutineScope.cancel()
    }
}
