/*
 * Holds the state of a pro-plan upgrade request: loadData asks SubscriptionsHelper for
 * subscriptions and publishes a SubscriptionsUiState through LiveData that is loading, error, or
 * loaded with the pro item picked from the available subscriptions. The other methods forward to
 * the helper and the analytics manager so views can build plan details and track events without
 * holding those dependencies.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AnalyticsManager;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlan;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.SubscriptionModel;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionData;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsHelper;

public class UpgradeProPlanViewModel extends ViewModel {
    private final SubscriptionsHelper helper;
    private final AnalyticsManager analyticsManager;
    /**
     * Starts with no value, so observers receive nothing until loadData publishes a state.
     */
    private final MutableLiveData<SubscriptionsUiState> uiState = new MutableLiveData<>();

    public UpgradeProPlanViewModel(SubscriptionsHelper helper, AnalyticsManager analyticsManager) {
        this.helper = helper;
        this.analyticsManager = analyticsManager;
    }

    public void loadData() {
        // Loading is published only when the helper has nothing downloaded yet; with a list
        // already present, observers go straight to the loaded or error state and never see the
        // saving button.
        if (helper.currentDownloadedList().isEmpty())
            uiState.setValue(SubscriptionsUiState.loading());

        // setValue works only on the main thread, so these callbacks must be delivered there.
        helper.load(new SubscriptionsHelper.SubscriptionCallback() {
            @Override
            public void dataLoaded(SubscriptionData data) {
                // The helper picks the pro item from the available subscriptions in the loaded
                // data.
                uiState.setValue(SubscriptionsUiState.loaded(helper.getProItem(data.availableSubscriptions)));
            }

            @Override
            public void error() {
                uiState.setValue(SubscriptionsUiState.error());
            }
        });
    }

    public void sendEventToMixPanel(String event) {
        analyticsManager.trackEvent(event);
    }

    public BasePlan getActivePlanOrNull() {
        return helper.getActivePlanOrNull();
    }

    public SubscriptionModel getSubscriptionModelFrom(SubscriptionItem proSubscription) {
        return helper.getSubscriptionModelFrom(proSubscription);
    }

    public LiveData<SubscriptionsUiState> getUiState() {
        return uiState;
    }

    /**
     * Immutable snapshot of one request's outcome, built through the three factories below.
     */
    public static class SubscriptionsUiState {
        public final boolean loading;
        public final boolean error;
        public final SubscriptionItem proSubscription;

        public SubscriptionsUiState(boolean loading, boolean error, SubscriptionItem proSubscription) {
            this.loading = loading;
            this.error = error;
            this.proSubscription = proSubscription;
        }

        public boolean isLoading() {
            return loading;
        }

        public boolean hasError() {
            return error;
        }

        /**
         * Ready means neither flag is set; the factories never set both, so for states built
         * through them exactly one of isLoading, hasError and isReady holds, e.g. loaded(item)
         * gives (false, false, item) and isReady is true.
         */
        public boolean isReady() {
            return !error && !loading;
        }

        public static SubscriptionsUiState loading() {
            return new SubscriptionsUiState(true, false, null);
        }

        public static SubscriptionsUiState error() {
            return new SubscriptionsUiState(false, true, null);
        }

        public static SubscriptionsUiState loaded(SubscriptionItem proSubscription) {
            return new SubscriptionsUiState(false, false, proSubscription);
        }
    }
}
