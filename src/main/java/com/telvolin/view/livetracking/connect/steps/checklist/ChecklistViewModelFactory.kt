/*
 * Supplies the settings manager to ChecklistViewModel, which has no no-arg constructor and so
 * cannot be built by the default factory.
 */
package com.telvolin.view.livetracking.connect.steps.checklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvolin.manager.SettingsManager

class ChecklistViewModelFactory(private val settingsManager: SettingsManager) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes when ViewModel itself is requested; any unrelated class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ChecklistViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ChecklistViewModel(settingsManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
