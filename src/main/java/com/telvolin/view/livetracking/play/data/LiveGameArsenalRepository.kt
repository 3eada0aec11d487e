package com.telvolin.view.livetracking.play.data

import com.telvolin.manager.GamesManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LiveGameArsenalRepository(
    public val claimId: String,
    public val bcUuid: String,
    private val gamesManager: GamesManager,
) {
    // Coroutine scope for handling async operations
    private val coroutineScope = CoroutineScope(Dispatchers.IO + Job())

    // Cache for arsenal states - maps game IDs to their arsenal states
    private val gameArsenalStates = ConcurrentHashMap<String, ArsenalSate>()

    // Cache for retry attempts - maps game IDs to retry counts
    private val retryCountMap = ConcurrentHashMap<String, Int>()

    // Runs server syncs one at a time, in the order they reach the lock
    private val syncMutex = Mutex()

    // Internal state for sync status
    private val _syncState = MutableStateFlow<SyncState>(SyncState.Idle)
    val syncState: StateFlow<SyncState> = _syncState.asStateFlow()

    companion object {
        private const val INITIAL_RETRY_DELAY_MS = 1000L
        // Three retries after the first try, so at most four calls per sync.
        private const val MAX_RETRY_COUNT = 3
    }

    /**
     * Gets the current arsenal state for a given game
     */
    fun getArsenalState(liveId: String): ArsenalSate {
        // Creates an empty state for unknown games, so later calls for that game find an entry.
        return gameArsenalStates.getOrPut(liveId) {
            ArsenalSate(emptyList(), emptyList()) // Initial state
        }
    }

    /**
     * Gets the user's ball assignments for a given game
     */
    fun getBalls(liveId: String): List<BallAssignment> {
        return gameArsenalStates.getOrPut(liveId) {
            ArsenalSate(emptyList(), emptyList()) // Initial state
        }.userArsenal
    }

    /**
     * Updates the server state for a particular game
     */
    fun updateServerArsenal(liveId: String, arsenal: List<BallAssignment>) {
        // The first server snapshot for a game also seeds the user's list. Later server updates
        // replace only the server side and keep the user's pending edits.
        // Update the server state in the ArsenalSate object
        gameArsenalStates.compute(liveId) { _, currentState ->
            if (currentState == null) {
                ArsenalSate(arsenal, arsenal)
            } else {
                ArsenalSate(arsenal, currentState.userArsenal)
            }
        }
    }

    /**
     * Adds an assignment to the arsenal for a game.
     * If sync is true, immediately syncs with the server.
     */
    fun addAssignment(
        liveId: String,
        assignment: BallAssignment?,
        sync: Boolean = false,
        bcUuid: String? = null,
        claimId: String? = null
    ) {
        if (assignment == null) return
        val currentState = gameArsenalStates.getOrPut(liveId) {
            ArsenalSate(emptyList(), emptyList())
        }
        val updatedList = currentState.userArsenal.toMutableList()
        // An assignment whose arsenalId is already present changes nothing and triggers no sync.
        val exists = updatedList.any { it.arsenalId == assignment.arsenalId }
        if (!exists) {
            updatedList.add(assignment)
            gameArsenalStates[liveId] =
                ArsenalSate(currentState.serverArsenal, updatedList)
            // The bcUuid and claimId parameters only decide whether to sync. syncWithServer uses
            // the constructor values.
            if (sync && bcUuid != null && claimId != null) {
                syncWithServer(liveId)
            }
        }
    }

    /**
     * Removes an assignment by its arsenal id, and syncs with the server if sync is true.
     */
    fun removeAssignment(
        liveId: String,
        assignmentId: Long,
        sync: Boolean = false,
        bcUuid: String? = null,
        claimId: String? = null
    ) {
        val currentState = gameArsenalStates.getOrPut(liveId) {
            ArsenalSate(emptyList(), emptyList())
        }
        val newList = currentState.userArsenal.toMutableList()
        val assignment = currentState.userArsenal.find { it.arsenalId == assignmentId }
        if (assignment != null) {
            newList.remove(assignment)
        }
        // The state is rewritten and the sync still runs even when no assignment had that id.
        gameArsenalStates[liveId] = ArsenalSate(currentState.serverArsenal, newList)
        if (sync && bcUuid != null && claimId != null) {
            syncWithServer(liveId)
        }
    }

    /**
     * Synchronize user arsenal with server, using exponential backoff for retries if needed.
     */
    fun syncWithServer(liveId: String, retryDelay: Long = 0) {
        // The list sent is read under the sync lock, after any delay. Edits made while this attempt
        // runs are kept as the user list, and on success the server state is set to the sent list.
        val currentState = gameArsenalStates[liveId] ?: return
        _syncState.value = SyncState.Syncing
        coroutineScope.launch {
            delay(retryDelay) // Let the sync happen after a delay if retrying
            syncMutex.withLock {
                val userArsenal = gameArsenalStates[liveId]?.userArsenal ?: currentState.userArsenal
                try {
                    val updateResults = gamesManager.setLiveGameArsenal(bcUuid, claimId, liveId, userArsenal)
                    if (updateResults is OpResult.Success) {
                        // On success, the synced user arsenal becomes the server state
                        gameArsenalStates.compute(liveId) { _, state ->
                            ArsenalSate(userArsenal, state?.userArsenal ?: userArsenal)
                        }
                        retryCountMap.remove(liveId)
                        _syncState.value = SyncState.Success
                    } else {
                        // Handle API-reported error
                        handleSyncError(liveId, bcUuid, claimId, updateResults as OpResult.Error)
                    }
                } catch (e: Exception) {
                    // Rethrows if the scope was cancelled, so cleanUp() is not treated as a sync
                    // failure and does not start a retry.
                    ensureActive()
                    val error = OpResult.Error(-1, e.message ?: "Unknown error occurred")
                    handleSyncError(liveId, bcUuid, claimId, error)
                }
            }
        }
    }

    /**
     * Handles errors arising from sync attempts, with exponential backoff and rollback on max retries.
     */
    private fun handleSyncError(
        liveId: String,
        bcUuid: String,
        claimId: String,
        error: OpResult.Error
    ) {
        // Counts failures per game. The count is cleared on success or after the rollback, so the
        // next sync for that game starts fresh.
        val retryCount = retryCountMap.getOrPut(liveId) { 0 } + 1
        retryCountMap[liveId] = retryCount

        if (retryCount <= MAX_RETRY_COUNT) {
            // Exponential backoff before retry
            val delay = INITIAL_RETRY_DELAY_MS * (1 shl (retryCount - 1)) // 1s, 2s, 4s, ...
            syncWithServer(liveId, delay)
            // Set after syncWithServer, which sets Syncing right away, so the UI shows Retrying
            // during the backoff wait.
            _syncState.value = SyncState.Retrying(retryCount, MAX_RETRY_COUNT)
        } else {
            // Rollback local state to server version and notify
            val currentState = gameArsenalStates[liveId] ?: return
            // Local edits are dropped, and the user list becomes the last known server list.
            gameArsenalStates[liveId] = ArsenalSate(currentState.serverArsenal, currentState.serverArsenal)
            retryCountMap.remove(liveId)
            _syncState.value = SyncState.Error(error)
        }
    }

    /**
     * Observes the game flow from the server and updates the server state.
     */
    fun observeClaimedGameFlow(bcUuid: String, claimId: String) {
        // When the manager returns no flow, nothing is observed.
        gamesManager.getLiveTrackingGames()?.let {
            coroutineScope.launch {
                it.collect { result ->
                    if (result is LiveTrackingResult.Success) {
                        // The live game and every completed game update only the server side.
                        // After the first snapshot, user edits are kept.
                        result.game.live?.let {
                            updateServerArsenal(it.liveId, it.arsenals)
                        }
                        result.game.completed.forEach {
                            updateServerArsenal(it.liveId, it.arsenals)
                        }
                    }
                }
            }
        }
    }

    fun assignBallToFrames(liveId: String, ballId: Long, frameNumbers: Set<Int>) {
        val currentState = gameArsenalStates[liveId] ?: return;
        val newArsenal = currentState.userArsenal.toMutableList()
        // Each frame keeps at most one assignment. An existing one for the frame is replaced,
        // whatever its ball.
        frameNumbers.forEach { frame ->
            val index = newArsenal.firstOrNull {
                it.frameNumber == frame
            }
            if(index == null) {
                newArsenal.add(BallAssignment(ballId, frame))
            } else {
                newArsenal.remove(index)
                newArsenal.add(BallAssignment(ballId, frame))
            }
        }

        gameArsenalStates[liveId] = ArsenalSate(currentState.serverArsenal, newArsenal)
        // Syncs every time, with no sync flag or id check.
        syncWithServer(liveId)
    }

    /**
     * Removes/unassigns a ball from frames
     * In this case, frames are completely removed from the arsenal
     *
     * @param gameId The identifier for the game
     * @param frameNumbers Set of frame numbers to unassign the ball from
     */
    fun removeBallFromFrames(gameId: String, frameNumbers: Set<Int>) {
        val currentState = gameArsenalStates[gameId] ?: return
        val newArsenal = currentState.userArsenal.toMutableList()
        frameNumbers.forEach {
            val index = newArsenal.firstOrNull { item ->
                item.frameNumber == it
            }
            if(index != null) {
                // Only the first assignment found for the frame is removed.
                newArsenal.remove(index)
            }
        }
        gameArsenalStates[gameId] = ArsenalSate(currentState.serverArsenal, newArsenal)

        syncWithServer(gameId)
    }

    /**
     * Gets all frames a ball is assigned to
     *
     * @param gameId The identifier for the game
     * @param ballId The identifier for the ball
     * @return Set of frame numbers the ball is assigned to
     */
    fun getFramesForBall(gameId: String, ballId: Long): Set<Int> {
        val currentState = gameArsenalStates[gameId] ?: return emptySet()
        return currentState.userArsenal.filter {
            it.arsenalId == ballId
        }.map {
            // The frames come back sorted, and duplicates collapse into one.
            it.frameNumber }.toSortedSet()
    }

    /**
     * Gets the ball assigned to a specific frame
     *
     * @param gameId The identifier for the game
     * @param frameNumber The frame number (1-10)
     * @return The assigned ball ID or null if unassigned
     */
    fun getBallForFrame(gameId: String, frameNumber: Int): Long? {
        // Throws IllegalArgumentException for frames outside 1..10 before any lookup.
        require(frameNumber in 1.. 10) { "Frame number must be between 1 and 10, got $frameNumber" }
        val currentState = gameArsenalStates[gameId] ?: return null
        return currentState.userArsenal.find {
            it.frameNumber == frameNumber
        }?.arsenalId
    }

    /**
     * Intended to get all frames that have no ball assigned; currently always returns an empty set
     *
     * @param gameId The identifier for the game
     * @return Set of unassigned frame numbers
     */
    fun getUnassignedFrames(gameId: String): Set<Int> {
        return emptySet()
    }

    /**
     * Clean up resources when the repository is no longer needed
     */
    public fun cleanUp() {
        // Stops pending retries and flow collection. Coroutines launched after this do not run.
        coroutineScope.cancel()
    }
}
