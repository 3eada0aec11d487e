/*
 * Builds AppendManualGameViewModel for one block through the shared TelvolinViewModelFactory base,
 * which receives the owner, the context and the view-model class.
 */
package com.telvolin.view.manual_entry.append.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.manual_entry.step.game_sheet.data.SharedPrefsDataPersistence
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class AppendManualGameViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,

    val blockId: String?
) : TelvolinViewModelFactory<AppendManualGameViewModel>(owner, context, AppendManualGameViewModel::class.java) {


    /**
     * Passes in the block id, the ApiManager_ instance for this context and a
     * SharedPrefsDataPersistence created with the string append_game_to_block.
     */
    override fun doCreate(): AppendManualGameViewModel {
        return AppendManualGameViewModel(
            blockId,
            ApiManager_.getInstance_(context),
            SharedPrefsDataPersistence(context, "append_game_to_block")
        )
    }

}
