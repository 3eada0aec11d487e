/*
 * Builds UpgradeProPlanViewModel for the shared base factory, wiring in a SubscriptionsHelper
 * obtained with the context and the send flag, and the analytics manager returned by
 * AnalyticsManager_.getInstance_.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsHelper;

public class UpgradeProPlanViewModelFactory extends TelvolinViewModelFactory<UpgradeProPlanViewModel> {
    /**
     * Passed to SubscriptionsHelper.get each time a view model is created.
     */
    final boolean sendMixpanelEvent;

    public UpgradeProPlanViewModelFactory(ViewModelStoreOwner owner, Context context, boolean sendMixpanelEvent) {
        super(owner, context, UpgradeProPlanViewModel.class);
        this.sendMixpanelEvent = sendMixpanelEvent;
    }
    @Override
    protected UpgradeProPlanViewModel doCreate() {
        return new UpgradeProPlanViewModel(
                SubscriptionsHelper.get(context, sendMixpanelEvent),
                AnalyticsManager_.getInstance_(context));
    }
}
