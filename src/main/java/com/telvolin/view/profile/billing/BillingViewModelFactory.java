/*
 * Builds a BillingViewModel for a given payment status and card info, holding both until creation.
 */
package com.telvolin.view.profile.billing;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.billing.TelvolinBillingManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.billing.vmodel.BillingViewModel;

public class BillingViewModelFactory extends TelvolinViewModelFactory<BillingViewModel> {

    private final String cardInfo;
    private final BillingViewModel.PaymentStatus paymentStatus;

    public BillingViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, Context context, BillingViewModel.PaymentStatus paymentStatus, String cardInfo) {
        super(viewModelStoreOwner, context, BillingViewModel.class);
        this.cardInfo = cardInfo;
        this.paymentStatus = paymentStatus;
    }

    @Override
    protected BillingViewModel doCreate() {
        return new BillingViewModel(paymentStatus, cardInfo, TelvolinBillingManager_.getInstance_(context));
    }
}
