/*
 * Builds LanePlayerSelectionViewModel with the center and managers it was given, so the view model
 * can get constructor arguments through a ViewModelProvider.
 */
package com.telvolin.view.livetracking.connect.steps.laneplayerselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telvolin.manager.UsersManager
import com.telvolin.manager.network.ApiManager

class LanePlayerSelectionViewModelFactory(
    private val centerUuid: String,
    private val centerName: String,
    private val apiManager: ApiManager,
    private val usersManager: UsersManager,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that is not a supertype of LanePlayerSelectionViewModel is rejected with
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(LanePlayerSelectionViewModel::class.java)) {
            return LanePlayerSelectionViewModel(centerUuid, centerName, apiManager, usersManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
