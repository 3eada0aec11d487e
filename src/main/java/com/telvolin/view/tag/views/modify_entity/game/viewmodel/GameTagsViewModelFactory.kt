/*
 * Builds GameTagsViewModel for a view model store owner. It forwards the ids, the two edition
 * managers and the shared bottom sheet list model given by the caller. It looks up the API config
 * and the subscriptions manager from the context.
 */
package com.telvolin.view.tag.views.modify_entity.game.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.SubscriptionsManager_
import com.telvolin.manager.network.ApiConfig_
import com.telvolin.model.scorecard.ScorecardResult_
import com.telvolin.model.scorecard.Scorecard_
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory
import com.telvolin.view.tag.views.base.viewmodel.BottomSheetTagListViewModel
import com.telvolin.view.tag.views.modify_entity.common.TagEditionManager

class GameTagsViewModelFactory(
        owner: ViewModelStoreOwner,
        context: Context,
        val ballId: Long,
        val blockId: String,
        private val gameTagEditionManager: TagEditionManager<ScorecardResult_>,
        private val scorecardTagEditionManager: TagEditionManager<Scorecard_>,
        private val bottomSheetTagListViewModel: BottomSheetTagListViewModel
) : TelvolinViewModelFactory<GameTagsViewModel>(owner, context, GameTagsViewModel::class.java) {

    /**
     * ballId is passed in the gameId position, so it selects the game whose URL saveChanges
     * targets. The two manager instances are fetched from the context each time this runs.
     */
    override fun doCreate(): GameTagsViewModel {
        return GameTagsViewModel(
                ballId,
                blockId,
                ApiConfig_.getInstance_(context),
                SubscriptionsManager_.getInstance_(context),
                gameTagEditionManager,
                scorecardTagEditionManager,
                bottomSheetTagListViewModel
        )
    }

}
