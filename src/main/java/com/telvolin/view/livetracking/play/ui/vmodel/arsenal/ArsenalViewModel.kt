/*
 * Loads the user's paged ball list through ArsenalManager and combines it with each live game's
 * assignments from LiveGameArsenalRepository into a loading, empty or ready state. Page 1 is
 * fetched from init, and requestMoreBalls appends later pages while flags keep loads from
 * overlapping. Events for a game go to an ArsenalStateManager kept per game id, and only after the
 * current assignments are copied into it. Failed loads retry on the main looper after 1 to 10
 * seconds until onCleared sets isCleared and removes pending callbacks.
 */
package com.telvolin.view.livetracking.play.ui.vmodel.arsenal

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvolin.manager.ArsenalManager
import com.telvolin.view.livetracking.play.data.BallAssignment
import com.telvolin.view.livetracking.play.data.LiveGameArsenalRepository
import com.telvolin.view.livetracking.play.data.SyncState
import com.telvolin.view.livetracking.play.ui.games.arsenal.ArsenalUiState
import com.telvolin.view.livetracking.play.ui.vmodel.asArsenalUiState
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalPage
import com.telvolin.widgets.scoresheet.models.FrameBallIndicator
import kotlin.random.Random
import kotlinx.coroutines.flow.StateFlow

class ArsenalViewModel(
    private val bcUuid: String,
    private val claimId: String,
    private val arsenalManager: ArsenalManager,
    private val liveGameArsenalRepository: LiveGameArsenalRepository
) : ViewModel() {

    var arsenalBalls: List<ArsenalBall>? = null
    var hasMoreBalls = false
    var isLoadingMoreBalls = false
    /**
     * Starts true so getArsenalStateForGameWithId reports Loading until the first page answers.
     */
    var isLoadingBallList = true
    /**
     * Last page requested; requestMoreBalls increments it before the call and decrements it on
     * error.
     */
    var arsenalPage: Int = 1

    /**
     * Used to schedule retries on the main thread; onCleared removes everything posted here.
     */
    val handler = Handler(Looper.getMainLooper())
    private var isCleared = false

    /**
     * One manager per game id, created on first use and kept for the ViewModel's lifetime.
     */
    private val arsenalStateManagers = mutableMapOf<String, ArsenalStateManager>()

    val syncState: StateFlow<SyncState> = liveGameArsenalRepository.syncState

    init {
        liveGameArsenalRepository.observeClaimedGameFlow(bcUuid, claimId)
        arsenalPage = 1
        fetchArsenal()
    }

    fun resetState(){
        arsenalStateManagers.values.forEach {
            it.resetToNeutralState()
        }
    }

    fun fetchArsenal() {
        isLoadingBallList = true
        arsenalManager.getMyArsenalPage(1, object : ArsenalManager.ArsenalCallback {
            override fun success(result: ArsenalPage?) {
                isLoadingBallList = false
                // Replaces the whole list; a null page leaves arsenalBalls null, which
                // getArsenalStateForGameWithId reports as Empty.
                arsenalBalls = result?.getBalls()
                hasMoreBalls = result?.hasMore() == true
            }
            override fun error(message: String) {
                // retry after a random delay
                if (!isCleared) handler.postDelayed({
                    fetchArsenal()
                }, Random.nextLong(1000, 10000))
            }
        })
    }

    fun getArsenalStateForGameWithId(liveId: String): GameArsenalState {
        // Loading is checked first, so a list that is still null during the first load is not
        // shown as Empty.
        return if (isLoadingBallList) {
            GameArsenalState.Loading
        }else if (arsenalBalls.isNullOrEmpty()) {
            GameArsenalState.Empty
        }else {
            val currentArsenal = liveGameArsenalRepository.getArsenalState(liveId).userArsenal
            // The !! holds because the branch above already ruled out a null or empty list.
            GameArsenalState.Success(arsenalBalls!!, currentArsenal)
        }
    }

    fun setBallAssignment(liveId: String,assignment: BallAssignment) {
        liveGameArsenalRepository.addAssignment(liveId,assignment,true, bcUuid, claimId)
    }

    fun handleArsenalEvent(gameId: String, event: ArsenalUiEvent) {

        // The manager is created even if the event is then dropped.
        val stateManager = getOrCreateArsenalStateManager(gameId)

        val uiState = getArsenalStateForGameWithId(gameId).asArsenalUiState(isLoadingMoreBalls)

        // Events arriving while the state is not Ready are ignored.
        if (uiState is ArsenalUiState.Ready) {

            // Copies the latest assignments into the manager so the event is processed against
            // current data.
            stateManager.currentArsenal.set(uiState.arsenal)

            stateManager.processEvent(event)

        }
    }

    fun getOrCreateArsenalStateManager(gameId: String): ArsenalStateManager {
        return arsenalStateManagers.getOrPut(gameId) {
            ArsenalStateManager(liveGameArsenalRepository, gameId, viewModelScope)
        }
    }

    fun onBallIndicatorClick(gameId: String,indicator: FrameBallIndicator){
        // An indicator spanning frames 3 to 5 sends the set {3, 4, 5}.
        handleArsenalEvent(gameId, ArsenalUiEvent.TapBallIndicator(indicator.ball.id, getRange(indicator.startFrame,indicator.endFrame)))
    }

    /**
     * Builds the inclusive range from s to e; when s > e, for example (5, 3), it returns an empty
     * set.
     */
    private fun getRange(s: Int, e: Int): Set<Int> {
        val set = mutableSetOf<Int>()
        if (s <= e) {
            for (i in s..e) {
                set.add(i)
            }
        }
        return set
    }

    fun resetArsenalState(liveId: String){
        getOrCreateArsenalStateManager(liveId).resetToNeutralState()
    }

    override fun onCleared() {
        super.onCleared()
        isCleared = true
        // Passing null removes all pending retry callbacks and messages.
        handler.removeCallbacksAndMessages(null)
        liveGameArsenalRepository.cleanUp()
    }

    fun requestMoreBalls(
        onStart: () -> Unit,
        onComplete: () -> Unit
    ) {
        // Skips the request during the first load, while another page is loading, or after a page
        // reported no more balls.
        if (isLoadingBallList || isLoadingMoreBalls || !hasMoreBalls) return

        isLoadingMoreBalls = true
        arsenalPage++
        onStart()

        arsenalManager.getMyArsenalPage(arsenalPage, object : ArsenalManager.ArsenalCallback {
            override fun success(result: ArsenalPage?) {
                isLoadingMoreBalls = false
                result?.let {
                    hasMoreBalls = it.hasMore()
                    // Appends the new page; a null ball list from the page adds nothing.
                    arsenalBalls = arsenalBalls?.plus(it.getBalls() ?: emptyList())
                }
                // Runs even when the result is null, so the caller's loading indicator is always
                // ended.
                onComplete()
            }

            override fun error(message: String) {
                isLoadingMoreBalls = false
                // the retry increments the page again, so step back to reload the failed page
                arsenalPage--
                onComplete()
                // The retry calls requestMoreBalls with the same callbacks, so onStart fires again
                // before the repeated request.
                if (!isCleared) handler.postDelayed({
                    requestMoreBalls(onStart, onComplete)
                }, Random.nextLong(1000, 10000))
            }
        })
    }

}
