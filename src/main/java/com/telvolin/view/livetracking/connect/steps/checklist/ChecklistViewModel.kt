/*
 * Exposes a read-only checkbox state derived from the stored show-checklist setting and writes
 * user changes back to that setting.
 */
package com.telvolin.view.livetracking.connect.steps.checklist

import androidx.lifecycle.ViewModel
import com.telvolin.manager.SettingsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChecklistViewModel(private val settingsManager: SettingsManager) : ViewModel() {

    // The checkbox state is the inverse of the stored "show checklist" setting.
    private val _isChecked = MutableStateFlow(!settingsManager.shouldShowChecklist)
    val isChecked: StateFlow<Boolean> = _isChecked.asStateFlow()

    /**
     * Checking the box (true) stores shouldShowChecklist = false, then emits true so collectors
     * recompose.
     */
    fun setShowChecklist(isChecked: Boolean) {
        settingsManager.shouldShowChecklist = !isChecked
        _isChecked.value = isChecked
    }

}
