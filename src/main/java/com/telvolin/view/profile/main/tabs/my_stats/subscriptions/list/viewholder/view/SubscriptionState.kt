/*
 * Lists the subscription statuses a plan card can show, each with an uppercase display label and
 * an ARGB colour; some states share the same colour value.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.view

import androidx.compose.ui.graphics.Color

enum class SubscriptionState(val label: String, val color: Color) {
    ACTIVE(label = "ACTIVE", color = Color(0xFF4CAF50)),
    PAUSED(label = "PAUSED", color = Color(0xFFFFEB3B)),
    GRACE_PERIOD(label = "GRACE PERIOD", color = Color(0xFFFFE082)),
    ON_HOLD(label = "ON HOLD", color = Color(0xFFFFE082)),
    PENDING(label = "PENDING", color = Color(0xFF9E9E9E)),
    EXPIRED(label = "EXPIRED", color = Color(0xFF9E9E9E)),
    CANCELLED(label = "CANCELED", color = Color(0xFF9E9E9E))
}
