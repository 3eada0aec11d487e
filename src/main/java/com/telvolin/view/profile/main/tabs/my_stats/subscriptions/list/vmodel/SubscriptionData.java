/*
 * Pairs the filtered list of offered subscription items with the user's own subscription records.
 * SubscriptionsHelper builds one of these once both loads have finished and passes it to the load
 * callback.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel;

import com.telvolin.model.UserSubscriptionsDetails;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;

import java.util.List;

public class SubscriptionData {

    public final List<SubscriptionItem> availableSubscriptions;
    public final List<UserSubscriptionsDetails> userActiveSubscriptions;

    public SubscriptionData(List<SubscriptionItem> availableSubscriptions, List<UserSubscriptionsDetails> userActiveSubscriptions) {
        this.availableSubscriptions = availableSubscriptions;
        this.userActiveSubscriptions = userActiveSubscriptions;
    }


    /**
     * Used on the success path; it stores both list references as given, without copying them or
     * checking for null.
     */
    public static SubscriptionData loaded(List<SubscriptionItem> availableSubscriptions, List<UserSubscriptionsDetails> userActiveSubscription) {
        return new SubscriptionData(availableSubscriptions, userActiveSubscription);
    }
}
