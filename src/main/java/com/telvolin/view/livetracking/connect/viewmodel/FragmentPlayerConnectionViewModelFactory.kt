/*
 * Lets a ViewModelProvider build FragmentPlayerConnectionViewModel, handing each instance this
 * factory's SettingsManager.
 */
package com.telvolin.view.livetracking.connect.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvolin.manager.SettingsManager

class FragmentPlayerConnectionViewModelFactory(private val settingsManager: SettingsManager) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype such as ViewModel. Any other
        // class reaches the exception below.
        if (modelClass.isAssignableFrom(FragmentPlayerConnectionViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FragmentPlayerConnectionViewModel(settingsManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
