package com.telvolin.view.profile.comparison.tool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvolin.manager.BowlingCentersManager

/**
 * Supplies the bowling centers manager, since the view model has no no-argument constructor.
 */
class ComparisonToolViewModelFactory(
    private val bowlingCentersManager: BowlingCentersManager
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ComparisonToolViewModel(bowlingCentersManager) as T
    }
}
