/*
 * Models the three states the subscriptions screen can be in: Loading, Error with a message
 * string, or Success with the plan and benefit lists plus optional texts and a free-plan flag.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel

import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.BenefitsItem
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.view.SubscriptionPlanData
import com.telvolin.view.util.NativeText

sealed class ComposeUiState {
    object Loading : ComposeUiState()
    data class Error(val errorMessage: String) : ComposeUiState()
    /**
     * Only the two lists are required; the texts default to null and isSelectedPlanFree defaults
     * to false.
     */
    data class Success(
        val subscriptionPlanData: List<SubscriptionPlanData>,
        val benefits: List<BenefitsItem>,
        val greenText: NativeText? = null,
        val whiteText: NativeText? = null,
        val isSelectedPlanFree: Boolean = false,
        val actionButtonText: NativeText? = null
    ) : ComposeUiState()

}
