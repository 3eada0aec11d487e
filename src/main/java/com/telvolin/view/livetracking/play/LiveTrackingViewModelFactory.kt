/*
 * Acts as both the factory and the access point for the six live-tracking view models. Each getter
 * asks a ViewModelProvider built on the owner with this factory, which returns the stored instance
 * or calls create for that class. create wires each view model to activeGameData, mostly its
 * bcUUID and claimId, and to managers taken from the context. GamesViewModel receives the tags,
 * arsenal and notes view models through the getters, so it shares the instances the screen uses.
 */
package com.telvolin.view.livetracking.play

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.AnalyticsManager_
import com.telvolin.manager.ArsenalManager
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.manager.GamesManager_
import com.telvolin.manager.SubscriptionsManager_
import com.telvolin.manager.TagManager
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.livetracking.play.data.ActiveGameData
import com.telvolin.view.livetracking.play.data.LiveGameArsenalRepository
import com.telvolin.view.livetracking.play.data.LiveGameTagRepository
import com.telvolin.view.livetracking.play.data.LiveTrackingRepository
import com.telvolin.view.livetracking.play.data.feed.SimpleFeedRepository
import com.telvolin.view.livetracking.play.ui.vmodel.GamesViewModel
import com.telvolin.view.livetracking.play.ui.vmodel.NotesViewModel
import com.telvolin.view.livetracking.play.ui.vmodel.PinDisplayViewModel
import com.telvolin.view.livetracking.play.ui.vmodel.TagsViewModel
import com.telvolin.view.livetracking.play.ui.vmodel.arsenal.ArsenalViewModel
import com.telvolin.view.livetracking.play.ui.vmodel.top_bar.TopBarViewModel
import com.telvolin.view.tag.data.TagRepository

/**
 * Builds the live-tracking screen's view models for one claimed game. They live in the owner's
 * store, so they survive a configuration change, and share the repositories built here.
 */
class LiveTrackingViewModelFactory(
    private val context: Context,
    owner: ViewModelStoreOwner,
    private val activeGameData: ActiveGameData
) : ViewModelProvider.Factory {

    private val gamesManager = GamesManager_.getInstance_(context)
    private val apiManager = ApiManager_.getInstance_(context)
    /**
     * Passing this makes the provider call create only for a class missing from the owner's store;
     * later reads return that same instance.
     */
    private val provider = ViewModelProvider(owner, this)

    /**
     * Getters, not cached fields: each read goes through the provider, which returns the stored
     * instance after the first.
     */
    val tagsViewModel: TagsViewModel get() = provider[TagsViewModel::class.java]
    val arsenalViewModel: ArsenalViewModel get() = provider[ArsenalViewModel::class.java]
    val notesViewModel: NotesViewModel get() = provider[NotesViewModel::class.java]
    val pinDisplayViewModel: PinDisplayViewModel get() = provider[PinDisplayViewModel::class.java]
    val topBarViewModel: TopBarViewModel get() = provider[TopBarViewModel::class.java]
    val gamesViewModel: GamesViewModel get() = provider[GamesViewModel::class.java]

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        TagsViewModel::class.java -> TagsViewModel(
            activeGameData.bcUUID, activeGameData.claimId,
            TagRepository(TagManager(apiManager)), LiveGameTagRepository(gamesManager)
        )
        ArsenalViewModel::class.java -> ArsenalViewModel(
            activeGameData.bcUUID, activeGameData.claimId,
            ArsenalManager(apiManager, AnalyticsManager_.getInstance_(context)),
            LiveGameArsenalRepository(activeGameData.claimId, activeGameData.bcUUID, gamesManager)
        )
        NotesViewModel::class.java -> NotesViewModel(activeGameData.bcUUID, activeGameData.claimId, gamesManager)
        // PinDisplayViewModel and GamesViewModel each get their own LiveTrackingRepository over
        // the same games manager.
        PinDisplayViewModel::class.java -> PinDisplayViewModel(LiveTrackingRepository(gamesManager))
        TopBarViewModel::class.java -> TopBarViewModel(
            activeGameData,
            AuthenticationManager_.getInstance_(context).userId.toLong(),
            SimpleFeedRepository(apiManager)
        )
        // Reading the three getters here re-enters the provider and creates those view models
        // first when the owner has none, so GamesViewModel holds the same instances as the screen.
        GamesViewModel::class.java -> GamesViewModel(
            activeGameData, LiveTrackingRepository(gamesManager), tagsViewModel, arsenalViewModel,
            notesViewModel, SubscriptionsManager_.getInstance_(context)
        )
        else -> throw IllegalArgumentException("Unknown ViewModel class")
    } as T
}
