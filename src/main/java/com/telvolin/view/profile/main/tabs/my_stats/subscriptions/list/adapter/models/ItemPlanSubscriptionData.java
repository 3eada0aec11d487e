/*
 * Bundles, for one plan row, the tier from the catalogue, the user's purchase details and the
 * whole Subscription model they came from. All three are public final fields fixed at construction
 * and are not checked for null. toString starts with a newline, so a printed list of these shows
 * one entry per line.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models;

import com.telvolin.model.UserSubscriptionsDetails;

/**
 * Simple class used to have all the information needed to show the plan subscription view only.
 */
public class ItemPlanSubscriptionData {
    public final SubscriptionItem subscriptionItem;
    public final UserSubscriptionsDetails userSubscriptionsDetails;
    public final Subscription subscriptionDetails;

    public ItemPlanSubscriptionData(SubscriptionItem subscriptionItem, UserSubscriptionsDetails userSubscriptionsDetails, Subscription subscriptionDetails) {
        this.subscriptionItem = subscriptionItem;
        this.userSubscriptionsDetails = userSubscriptionsDetails;
        this.subscriptionDetails = subscriptionDetails;
    }

    @Override
    public String toString() {
        return "\n" + "ItemPlanSubscriptionData{" +
                "subscriptionItem=" + subscriptionItem +
                ", userSubscriptionsDetails=" + userSubscriptionsDetails +
                ", subscriptionDetails=" + subscriptionDetails +
                '}';
    }
}
