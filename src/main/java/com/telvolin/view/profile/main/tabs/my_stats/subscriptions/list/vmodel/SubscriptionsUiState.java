/*
 * Holds one snapshot of the subscriptions screen in one of three forms: loading, error, or loaded
 * with both lists. The static factories build each form. Only the loaded form carries the
 * catalogue and the user's subscription records, and the lookup methods search that catalogue by
 * id or by type.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel;

import com.telvolin.model.UserSubscriptionsDetails;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;
import com.telvolin.widgets.SubscriptionType;

import java.util.List;

public class SubscriptionsUiState {

     private final boolean loading;
     private final boolean error;
     private final List<SubscriptionItem> availableSubscriptions;
     private final List<UserSubscriptionsDetails> userActiveSubscriptions;

    public SubscriptionsUiState(boolean loading, boolean error, List<SubscriptionItem> availableSubscriptions, List<UserSubscriptionsDetails> userActiveSubscriptions) {
        this.loading = loading;
        this.error = error;
        this.availableSubscriptions = availableSubscriptions;
        this.userActiveSubscriptions = userActiveSubscriptions;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean hasError() {
        return error;
    }

    /**
     * The factories never set both flags, so ready is true only for the loaded form.
     */
    public boolean isReady() {
        return !error && !loading;
    }

    public List<SubscriptionItem> getAvailableSubscriptions() {
        return availableSubscriptions;
    }

    public List<UserSubscriptionsDetails> getUserActiveSubscriptions() {
        return userActiveSubscriptions;
    }

    /**
     * The loading and error forms carry null lists, so both getSubscription methods throw a
     * NullPointerException unless the state is ready.
     */
    public static SubscriptionsUiState loading() {
        return new SubscriptionsUiState(true, false, null, null);
    }

    public static SubscriptionsUiState error() {
        return new SubscriptionsUiState(false, true, null, null);
    }

    public static SubscriptionsUiState loaded(List<SubscriptionItem> availableSubscriptions, List<UserSubscriptionsDetails> userActiveSubscription) {
        return new SubscriptionsUiState(false, false, availableSubscriptions, userActiveSubscription);
    }

    /**
     * Linear search that returns the first item with this id, or null if none matches.
     */
    public SubscriptionItem getSubscription(int subscriptionId) {
        for (SubscriptionItem subscriptionItem : availableSubscriptions) {
            if (subscriptionItem.getId() == subscriptionId)
                return subscriptionItem;
        }
        return null;
    }

    /**
     * Compares types by reference and returns the first match, or null if none matches.
     */
    public SubscriptionItem getSubscription(SubscriptionType subscriptionType) {
        for (SubscriptionItem subscriptionItem : availableSubscriptions) {
            if (subscriptionItem.getSubscriptionType() == subscriptionType)
                return subscriptionItem;
        }
        return null;
    }
}
