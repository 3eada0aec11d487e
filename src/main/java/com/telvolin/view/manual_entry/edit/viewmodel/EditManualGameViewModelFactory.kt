/*
 * Builds EditManualGameViewModel through the shared TelvolinViewModelFactory. It passes the
 * optional game straight through and creates the ApiManager and draft provider from the given
 * context.
 */
package com.telvolin.view.manual_entry.edit.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.manual_entry.edit.data.GameEditDraftProvider
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGame

class EditManualGameViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    val scorecardGame: ScorecardGame?
) : TelvolinViewModelFactory<EditManualGameViewModel>(
    owner,
    context,
    EditManualGameViewModel::class.java
) {
    /**
     * A null scorecardGame makes the view model try to load the saved draft instead.
     */
    override fun doCreate(): EditManualGameViewModel {
        return EditManualGameViewModel(
            scorecardGame = scorecardGame,
            apiManager = ApiManager_.getInstance_(context),
            gameEditDraftProvider = GameEditDraftProvider(context)
        )
    }
}
