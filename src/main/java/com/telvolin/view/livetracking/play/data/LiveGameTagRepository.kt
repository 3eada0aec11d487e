/*
 * Keeps per-game tag state in memory, keyed by live id, as server tags beside the user's own tags,
 * and pushes user edits to the server through GamesManager. Edits made with isUserAction and both
 * ids go through syncWithServer, which launches an IO coroutine; failures flow into
 * handleSyncError, which relaunches with a growing delay. The syncState flow reports each step.
 * observeClaimedGameFlow collects the live-tracking games flow and feeds every live and completed
 * game into updateServerTags.
 */
package com.telvolin.view.livetracking.play.data

import com.telvolin.manager.GamesManager
import com.telvolin.view.tag.data.Tag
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

class LiveGameTagRepository(
    private val gamesManager: GamesManager
) {
    /**
     * serverTags holds the last list the server sent; userTags is what the user edits and what
     * gets sent back.
     */
    data class GameTagState(val serverTags: List<Tag>, val userTags: List<Tag>)

    private val _syncState = MutableStateFlow<SyncState>(SyncState.Idle)
    val syncState: StateFlow<SyncState> = _syncState.asStateFlow()

    private val gameTagStates = ConcurrentHashMap<String, GameTagState>()
    /**
     * Failure count per live id, shared by all syncs of that game; it is cleared on success or
     * when retries run out.
     */
    private val retryCountMap = ConcurrentHashMap<String, Int>()

    /**
     * A SupervisorJob is not used, so an uncaught failure in one launched coroutine cancels the
     * whole scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + Job())

    companion object {
        private const val MAX_RETRY_COUNT = 3
        private const val INITIAL_RETRY_DELAY_MS = 1000L
    }

    fun getTagState(liveId: String): GameTagState {
        return gameTagStates.getOrPut(liveId) { GameTagState(emptyList(), emptyList()) }
    }

    fun getTags(liveId: String): List<Tag> {
        val state = gameTagStates.getOrPut(liveId) { GameTagState(emptyList(), emptyList()) }
        println("getTags: ${state.userTags}")
        return state.userTags
    }

    fun updateServerTags(liveId: String, tags: List<Tag>) {

        // Checked before getOrPut, because getOrPut would create the entry and make every call
        // look like a later update.
        val isFirstUpdate = !gameTagStates.containsKey(liveId)
        val currentState =
            gameTagStates.getOrPut(liveId) { GameTagState(emptyList(), emptyList()) }

        println("---")
        println("thread name: ${Thread.currentThread().name}")
        println("updateServerTags liveId: $liveId")
        println("updateServerTags tags: $tags")
        println("updateServerTags currentState userTags: ${currentState.userTags}")
        println("updateServerTags currentState serverTags: ${currentState.serverTags}")
        println("updateServerTags isFirstUpdate: $isFirstUpdate")
        println("---")

        // The first server update also seeds the user tags; later ones keep the user's edits.
        when (isFirstUpdate) {
            true -> {
                // The identity check seeds user tags only if no other writer replaced the empty
                // entry since getOrPut; if one did, its user tags win.
                gameTagStates.compute(liveId) { _, state ->
                    if (state == null || state === currentState) GameTagState(tags, tags)
                    else GameTagState(tags, state.userTags)
                }
            }

            else -> {
                // Later server updates replace only serverTags, so user edits made in between
                // survive.
                gameTagStates.compute(liveId) { _, state ->
                    GameTagState(tags, state?.userTags ?: currentState.userTags)
                }
            }
        }
    }


    fun updateTags(
        liveId: String,
        tags: List<Tag>,
        isUserAction: Boolean = false,
        bcUuid: String? = null,
        claimId: String? = null
    ) {
        val currentState =
            gameTagStates.getOrPut(liveId) { GameTagState(emptyList(), tags) }
        gameTagStates[liveId] = GameTagState(currentState.serverTags, tags)

        if (isUserAction && bcUuid != null && claimId != null) {
            syncWithServer(liveId, bcUuid, claimId)
        }
    }

    fun addTag(
        liveId: String,
        tag: Tag?,
        isUserAction: Boolean = false,
        bcUuid: String? = null,
        claimId: String? = null
    ) {
        if (tag == null) return
        val currentState =
            gameTagStates.getOrPut(liveId) { GameTagState(emptyList(), emptyList()) }
        val updatedTags = currentState.userTags.toMutableList()

        // Tags are matched by id, so adding a tag already present changes nothing and starts no
        // sync.
        val existingTag = updatedTags.find { it.id == tag.id }
        if (existingTag == null) {
            updatedTags.add(tag)
            gameTagStates[liveId] = GameTagState(currentState.serverTags, updatedTags)

            if (isUserAction && bcUuid != null && claimId != null) {
                syncWithServer(liveId, bcUuid, claimId)
            }
        }
    }

    fun removeTag(
        liveId: String,
        tagId: Long,
        isUserAction: Boolean = false,
        bcUuid: String? = null,
        claimId: String? = null
    ) {
        val currentState =
            gameTagStates.getOrPut(liveId) { GameTagState(emptyList(), emptyList()) }
        val updatedTags = currentState.userTags.toMutableList()

        // The state is written and synced even when no tag has that id.
        val tagToRemove = currentState.userTags.find { it.id == tagId }
        tagToRemove?.let { updatedTags.remove(it) }

        gameTagStates[liveId] = GameTagState(currentState.serverTags, updatedTags)

        if (isUserAction && bcUuid != null && claimId != null) {
            syncWithServer(liveId, bcUuid, claimId)
        }
    }

    fun syncWithServer(
        liveId: String,
        bcUuid: String,
        claimId: String,
        retryDelay: Long = 0
    ) {
        val currentState = gameTagStates[liveId] ?: return
        // The list is captured now, so a delayed retry sends the tags as they were at this call,
        // not at send time.
        val userTags = currentState.userTags

        // This runs on the caller's thread before launch, so a missing entry returns early and
        // leaves the state unchanged.
        _syncState.value = SyncState.Syncing

        coroutineScope.launch {
            try {
                delay(retryDelay)
                val result = gamesManager.setLiveGameTags(
                    bcUuid,
                    claimId,
                    liveId,
                    userTags.map { it.id }
                )

                when (result) {
                    is OpResult.Success -> {
                        retryCountMap.remove(liveId)
                        _syncState.value = SyncState.Success
                    }

                    else -> {
                        handleSyncError(liveId, bcUuid, claimId, result as OpResult.Error)
                    }
                }
            } catch (e: Exception) {
                // If the scope was cancelled, this rethrows, so cancellation is not counted as a
                // sync failure.
                ensureActive()
                val result = OpResult.Error(-1, e.message ?: "Unknown error occurred")
                handleSyncError(liveId, bcUuid, claimId, result)
            }
        }
    }

    // Retries with exponential backoff; once retries run out, user tags fall back to the server tags.
    private fun handleSyncError(
        liveId: String,
        bcUuid: String,
        claimId: String,
        error: OpResult.Error
    ) {
        // For example, the first failure has count 0, so nextRetryCount is 1 and the delay is 1000
        // ms. Counts 1 and 2 give 2000 ms and 4000 ms. On the fourth failure, nextRetryCount is 4,
        // which exceeds 3, so the user tags are reset.
        val currentRetryCount = retryCountMap.getOrPut(liveId) { 0 }
        val nextRetryCount = currentRetryCount + 1
        retryCountMap[liveId] = nextRetryCount

        if (nextRetryCount <= MAX_RETRY_COUNT) {
            val retryDelay = INITIAL_RETRY_DELAY_MS * (1 shl currentRetryCount)
            syncWithServer(liveId, bcUuid, claimId, retryDelay)
            // This is set after syncWithServer has set Syncing, so Retrying is what observers see
            // while the delay runs.
            _syncState.value = SyncState.Retrying(nextRetryCount, MAX_RETRY_COUNT)
        } else {
            val currentState = gameTagStates[liveId] ?: return
            // User edits that could not be saved are dropped in favour of the server's list.
            gameTagStates[liveId] =
                GameTagState(currentState.serverTags, currentState.serverTags)
            retryCountMap.remove(liveId)
            _syncState.value = SyncState.Error(error)
        }
    }

    fun observeClaimedGameFlow(bcUuid: String, claimId: String) {
        val liveTrackingGamesFlow = gamesManager.getLiveTrackingGames()

        // A null flow means nothing is observed.
        liveTrackingGamesFlow?.let { flow ->
            coroutineScope.launch {
                flow.collect { result ->
                    when (result) {
                        is LiveTrackingResult.Success -> {
                            // Each success refreshes the current live game and every completed
                            // game, seeding user tags for ids seen for the first time.
                            result.game.live?.let { liveGameData ->
                                updateServerTags(liveGameData.liveId, liveGameData.tags)
                            }
                            result.game.completed.forEach { completedGame ->
                                updateServerTags(completedGame.liveId, completedGame.tags)
                            }
                        }
                        is LiveTrackingResult.Error -> {}
                    }
                }
            }
        }
    }

    fun cleanup() {
        coroutineScope.launch {
            coroutineContext[Job]?.cancel()
        }
        // After this, coroutines launched in the scope by syncWithServer or observeClaimedGameFlow
        // are cancelled before they run.
        coroutineScope.cancel()
    }
}
