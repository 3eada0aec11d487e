/*
 * Chooses the first step of the player connection flow from a stored setting.
 */
package com.telvolin.view.livetracking.connect.viewmodel

import androidx.lifecycle.ViewModel
import com.telvolin.manager.SettingsManager
import com.telvolin.view.livetracking.connect.model.ConnectionStep

class FragmentPlayerConnectionViewModel(
    private val settingsManager: SettingsManager
) : ViewModel() {

    /**
     * The setting is read on every call, so a change made later is picked up the next time this
     * runs.
     */
    fun getInitialDestination(): ConnectionStep {
        return if (settingsManager.shouldShowChecklist) {
            ConnectionStep.CHECKLIST
        } else {
            ConnectionStep.LANE_PLAYER_SELECTION
        }
    }

}
