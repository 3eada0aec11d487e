/*
 * Lets ViewModelProvider build a StatsComparisonViewModel with constructor arguments, handing it
 * the filters and ComparisonManager given here.
 */
package com.telvolin.view.profile.comparison.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvolin.manager.ComparisonManager
import com.telvolin.view.profile.comparison.Filters

class StatsComparisonViewModelFactory(
    private val filters: Filters,
    private val comparisonManager: ComparisonManager
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StatsComparisonViewModel(
            filters,
            comparisonManager
        ) as T
    }
}
