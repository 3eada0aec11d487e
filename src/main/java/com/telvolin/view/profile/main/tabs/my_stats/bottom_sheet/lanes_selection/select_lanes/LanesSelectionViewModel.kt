/*
 * Keeps the lane the user last picked and a UI state that turns a button on once any lane has been
 * picked. selectedLane is -1 until onLaneSelected runs, and uiState holds no value before the
 * first pick.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.lanes_selection.select_lanes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.lanes_selection.select_lanes.list.LaneSelectionItem
import com.telvolin.widgets.new_design.buttons.ButtonState

class LanesSelectionViewModel : ViewModel() {
    var selectedLane = -1
        private set

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    fun onLaneSelected(data: LaneSelectionItem) {
        selectedLane = data.laneNumber
        _uiState.value = UiState(ButtonState.ENABLED)
    }

    data class UiState(
        val buttonState: ButtonState,
    )
}
