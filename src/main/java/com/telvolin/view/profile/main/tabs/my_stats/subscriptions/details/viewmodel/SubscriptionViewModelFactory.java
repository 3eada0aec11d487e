/*
 * Builds the subscription details view model from the subscription model, the chosen base plan and
 * the referral code given at construction, and adds a billing manager and an authentication
 * manager. The superclass receives the store owner, the context and the view model class, and
 * doCreate reads the inherited context field to assemble the instance. The two managers come
 * through the nested provider, a lazily created shared instance that setInstance_ can replace
 * before doCreate runs, which changes which managers are injected.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.billing.TelvolinBillingManager;
import com.telvolin.manager.billing.TelvolinBillingManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlan;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.SubscriptionModel;

public class SubscriptionViewModelFactory extends TelvolinViewModelFactory<SubscriptionDetailsViewModel> {

    private final BasePlan activePlan;
    private final String referralCode;
    private final SubscriptionModel subscriptionModel;

    public SubscriptionViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, Context context, SubscriptionModel subscriptionDetails, BasePlan selectedPlan, String referralCode) {
        super(viewModelStoreOwner, context, SubscriptionDetailsViewModel.class);
        this.subscriptionModel = subscriptionDetails;
        this.activePlan = selectedPlan;
        this.referralCode = referralCode;
    }


    @Override
    protected SubscriptionDetailsViewModel doCreate() {
        // The provider is looked up on every call rather than kept in the factory, so a
        // replacement set through setInstance_ applies to any view model created afterwards.
        return new SubscriptionDetailsViewModel(subscriptionModel,
                activePlan,
                referralCode,
                DependenciesProvider_.getInstance_().getTelvolinBillingManager(context),
                DependenciesProvider_.getInstance_().getAuthenticationManager(context));
    }


    public static class DependenciesProvider_ {
        private static SubscriptionViewModelFactory.DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared provider for all later getInstance_ calls; passing null makes the
         * next getInstance_ build a fresh default provider.
         */
        public static void setInstance_(SubscriptionViewModelFactory.DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        /**
         * Delegates to the manager's own getInstance_, so that class decides whether a shared
         * instance or a new one is returned.
         */
        public TelvolinBillingManager getTelvolinBillingManager(Context context) {
            return TelvolinBillingManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
