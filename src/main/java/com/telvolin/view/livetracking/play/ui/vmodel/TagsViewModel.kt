package com.telvolin.view.livetracking.play.ui.vmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.telvolin.view.livetracking.play.data.LiveGameTagRepository
import com.telvolin.view.livetracking.play.data.SyncState
import com.telvolin.view.tag.data.TagRepository
import kotlin.random.Random
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel responsible for handling tag operations and maintaining tag state
 * for a specific Broadcast and claim.
 */
class TagsViewModel(
    private val bcUuid: String,
    private val claimId: String,
    private val tagRepository: TagRepository,
    private val liveGameTagRepository: LiveGameTagRepository
) : ViewModel() {
    /**
     * Retries are posted to the main looper, so each retried fetch starts on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var isTaggingAllowed = true
    var isLoadingTagList: Boolean = true
    private var isCleared = false

    
    // Expose sync state from the repository
    val syncState: StateFlow<SyncState> = liveGameTagRepository.syncState


    
    init {
        // Initialize the game flow observation
        liveGameTagRepository.observeClaimedGameFlow(bcUuid, claimId)


        
        fetchTags()
    }


    
    private fun fetchTags() {
        tagRepository.downloadIfEmpty(object : TagRepository.RefreshCallBack {
            override fun result(internalError: Boolean, featureNotAllowed: Boolean) {
                // The allowed flag is updated on every answer, including ones that report an
                // internal error.
                isTaggingAllowed = !featureNotAllowed
                // On error the loading flag stays true, so the state reads Loading until a retry
                // succeeds. Retries repeat without limit, each after 1 to 10 seconds.
                if (!internalError) {
                    isLoadingTagList = false
                } else if (!isCleared) {
                    // Retry after a random delay
                    handler.postDelayed(::fetchTags, Random.nextLong(1000, 10000))
                }
            }
        })
    }
    


    /**
     * Gets the current state of tags for the given game
     */
    fun getTagStateForGameWithId(liveId: String): TagState {
        // Loading is checked first, so a not-allowed answer that came with an internal error still
        // shows Loading.
        return when {
            isLoadingTagList -> TagState.Loading
            !isTaggingAllowed -> TagState.NotAllowed
            else -> {
                val allTags = tagRepository.getTags().toList()
                
                when {
                    // Empty refers to the full tag list. Game tags are read only when at least one
                    // tag exists.
                    allTags.isEmpty() -> TagState.Empty
                    else -> {
                        // Get tags for this game directly from the repository
                        val gameTags = liveGameTagRepository.getTags(liveId)
                        TagState.Success(allTags, gameTags)
                    }
                }
            }
        }
    }

    /**
     * Toggles the selection state of a tag for a specific game.
     */
    fun toggleTag(liveId: String, tagId: Long) {
        val currentGameState = liveGameTagRepository.getTagState(liveId)
        // Whether a tag is selected is decided by matching its id against the game's user tags.
        val isSelected = currentGameState.userTags.any { it.id == tagId }
        
        if (isSelected) {
            // Remove the tag
            liveGameTagRepository.removeTag(
                liveId = liveId,
                tagId = tagId,
                isUserAction = true,
                bcUuid = bcUuid,
                claimId = claimId
            )
        } else {
            // Add the tag - first get the tag object from repository
            val tag = tagRepository.getTags().find { it.id == tagId }
            liveGameTagRepository.addTag(
                liveId = liveId,
                tag = tag,
                isUserAction = true,
                bcUuid = bcUuid,
                claimId = claimId
            )
        }
    }

    /**
     * Reloads the list of available tags.
     * Shows loading state while fetching new tags.
     */
    fun refreshTags() {
        // While a fetch or retry chain is running, refresh does nothing, so only one chain runs at
        // a time.
        if (!isLoadingTagList) {
            isLoadingTagList = true
            fetchTags()
        }
    }
    
    /**
     * Clean up resources when this ViewModel is no longer used
     */
    override fun onCleared() {
        super.onCleared()
        isCleared = true
        handler.removeCallbacksAndMessages(null)
        liveGameTagRepository.cleanup()
    }
}
