/*
 * Immutable model for one subscription plan card, pairing a SubscriptionItem with display values.
 * The optional price, currency, expiry, state and billing-period fields default to null, and the
 * flags default to false.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.view

import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem

data class SubscriptionPlanData(
    val id: Int,
    val title: String,
    val subscriptionItem: SubscriptionItem,
    val price: Float? = null,
    val currencyCode: String? = null,
    val hasFreeTrial: Boolean = false,
    val activeUntil: String? = null,
    val isSelected: Boolean = false,
    val isStatusView: Boolean = false,
    val state: SubscriptionState? = null,
    val activeBillingPeriodName: String? = null
)
