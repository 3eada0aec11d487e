/*
 * Sealed set of navigation targets: Back, SubscriptionDetails carrying one SubscriptionItem, and
 * None, so a when over them can be exhaustive.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel

import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem

internal sealed class NavDestination {
    object Back : NavDestination()
    data class SubscriptionDetails(val subscription: SubscriptionItem) : NavDestination()
    object None : NavDestination()
}
