/*
 * Loads the list of high-fivers for one feed into a state flow for the screen, and handles follow
 * toggling for each user. start sets Loading, then a coroutine keeps calling the repository,
 * waiting a random time after each failure, until a load succeeds. It then publishes Empty or
 * Success. Each item's follow state is a flow held in a shared map, and its click handler calls
 * toggleFollowState. A toggle shows LOADING, calls follow or unfollow, then sets the new state or
 * puts back the old one.
 */
package com.telvolin.view.feed.hi_fivers.new_.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvolin.manager.network.ApiConfig
import com.telvolin.view.feed.hi_fivers.new_.data.FollowState
import com.telvolin.view.feed.hi_fivers.new_.data.HighFiversRepository
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HighFiversViewModel(
    private val feedId: Long,
    private val repository: HighFiversRepository,
    private val apiConfig: ApiConfig
) : ViewModel() {
    private val _uiState = MutableStateFlow<HighFiversUiState>(HighFiversUiState.Loading)
    val uiState: StateFlow<HighFiversUiState> = _uiState

    /**
     * getOrPut keeps an existing flow when start runs again, so the local state wins over the
     * repository's value. For example, if user 7 was toggled to FOLLOWING, a reload that reports
     * NOT_FOLLOWING still shows FOLLOWING.
     */
    val followStateByUserId: MutableMap<Int, MutableStateFlow<FollowState>> = mutableMapOf()

    fun start() {
        _uiState.value = HighFiversUiState.Loading
        viewModelScope.launch {
            // Retry loading after a random delay until it succeeds
            while(true) {
                try {
                    val highFivers = repository.loadHighFivers(feedId)
                    if (highFivers.isEmpty()) {
                        _uiState.value = HighFiversUiState.Empty
                    } else {
                        var swipeItems = highFivers.map {
                            val avatarUrl = apiConfig.getUserAvatarThumbnailUrl(it.userId)
                            val followState = followStateByUserId.getOrPut(it.userId) {
                                    MutableStateFlow(it.followState)
                            }
                            HighFiver(
                                userId = it.userId,
                                userAvatarUrl = avatarUrl,
                                userFullName = it.userFullName,
                                followState = followState,
                                onFollowClick = {
                                    toggleFollowState(it.userId)
                                }
                            )
                        }
                        _uiState.value = HighFiversUiState.Success(swipeItems)
                    }
                    break
                } catch (e: Exception) {
                    // Cancellation reaches this handler as an exception, so ensureActive rethrows
                    // it when the scope is cancelled and the loop stops instead of retrying.
                    ensureActive()
                    // The wait is from 3000 ms up to, but not including, 30000 ms.
                    delay(Random.nextLong(3000, 30000))
                }
            }
            println("Loop stopped")
        }
    }

    private fun toggleFollowState(userId: Int) {
        viewModelScope.launch {
            // The state is read before LOADING is set, so the branch acts on what the user saw. A
            // click while LOADING hits the else branch and changes nothing; an id with no flow is
            // ignored.
            val currentFollowState = followStateByUserId[userId]?.value
            followStateByUserId[userId]?.update {
                FollowState.LOADING
            }
            when (currentFollowState) {
                FollowState.FOLLOWING -> {
                    unFollow(userId)
                }
                FollowState.NOT_FOLLOWING -> {
                    follow(userId)
                }
                else -> {}
            }
        }
    }


    private suspend fun follow(userId: Int) {
        val isSuccess = repository.follow(userId)
        if (isSuccess) {
            followStateByUserId[userId]?.update {
                FollowState.FOLLOWING
            }
        } else {
            // On failure the user goes back to NOT_FOLLOWING, the state shown before the click.
            followStateByUserId[userId]?.update {
                FollowState.NOT_FOLLOWING
            }
        }
    }

    private suspend fun unFollow(userId: Int) {
        val isSuccess = repository.unfollow(userId)
        if (isSuccess) {
            followStateByUserId[userId]?.update {
                FollowState.NOT_FOLLOWING
            }
        } else {
            // On failure the user goes back to FOLLOWING.
            followStateByUserId[userId]?.update {
                FollowState.FOLLOWING
            }
        }
    }

    /**
     * This only shows Loading again; start must be called to load the list.
     */
    fun refreshState() {
        _uiState.value = HighFiversUiState.Loading
    }
}
