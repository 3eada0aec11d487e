/*
 * Creates `GameListViewModel` for one date and bowling centre. It wires in the network manager and
 * a shared-preferences store named "manualEntryGame", which holds the game-list draft.
 */
package com.telvolin.view.manual_entry.step.game_list.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.telvolin.manager.network.ApiManager_
import com.telvolin.view.manual_entry.step.game_sheet.data.SharedPrefsDataPersistence
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory

class ViewModelFactory(
    owner: ViewModelStoreOwner,
    context: Context,
    private val date: Long,
    private val bcId: String,
    private val bcName: String,
) : TelvolinViewModelFactory<GameListViewModel>(
    owner,
    context,
    GameListViewModel::class.java
) {

    override fun doCreate(): GameListViewModel {
        val apiManager = ApiManager_.getInstance_(context)
        // Every instance built here reads and writes the same store name, so a draft saved on one
        // visit is loaded by the next.
        val dataPersistence = SharedPrefsDataPersistence(context, "manualEntryGame")
        return GameListViewModel(date, bcId, bcName, apiManager, dataPersistence)
    }
}
