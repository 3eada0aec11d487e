/*
 * Lets a ViewModelProvider build AfterClaimComparisonViewModel with its game ids and managers,
 * which a no-argument construction cannot supply.
 */
package com.telvolin.view.games.select.steps.afterwards.comparison

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvolin.manager.AuthenticationManager
import com.telvolin.manager.BannerManager
import com.telvolin.manager.ComparisonManager

class AfterClaimComparisonViewModelFactory(
        private val gameIds: List<Long>,
       private  val comparisonManager: ComparisonManager,
       private  val authenticationManager: AuthenticationManager,
       private  val bannerManager: BannerManager
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: this factory returns the comparison view model for any requested
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AfterClaimComparisonViewModel(gameIds, comparisonManager, authenticationManager, bannerManager) as T
    }
}
