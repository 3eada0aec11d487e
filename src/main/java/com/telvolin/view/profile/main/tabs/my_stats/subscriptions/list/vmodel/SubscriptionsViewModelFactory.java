/*
 * Creates the subscriptions view model through the shared TelvolinViewModelFactory base, passing
 * in the screen's referral code and a SubscriptionsHelper set up with the analytics flag.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.billing.TelvolinBillingManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class SubscriptionsViewModelFactory extends TelvolinViewModelFactory<SubscriptionsViewModel> {

    final boolean sendMixpanelEvent;
    private final String referralCode;

    public SubscriptionsViewModelFactory(ViewModelStoreOwner owner, Context context, boolean sendMixpanelEvent, String referralCode) {
        super(owner, context, SubscriptionsViewModel.class);
        this.sendMixpanelEvent = sendMixpanelEvent;
        this.referralCode = referralCode;
    }

    @Override
    protected SubscriptionsViewModel doCreate() {
        return new SubscriptionsViewModel(referralCode,
                SubscriptionsHelper.get(context, sendMixpanelEvent),
                AnalyticsManager_.getInstance_(context),
                AuthenticationManager_.getInstance_(context),
                TelvolinBillingManager_.getInstance_(context));
    }
}
