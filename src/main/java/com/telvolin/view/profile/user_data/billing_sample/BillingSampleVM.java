/*
 * Keeps the TelvolinBillingManager passed to its constructor and offers the view product text as
 * LiveData; launchBillingFlow takes the Activity from which a purchase is started.
 */
package com.telvolin.view.profile.user_data.billing_sample;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.billing.TelvolinBillingManager;

public class BillingSampleVM extends ViewModel {
    private final LiveData<Boolean> canPurchase = new MutableLiveData<>();

    @Nullable
    private LiveData<String> productText;

    private final TelvolinBillingManager telvolinBillingManager;

    public BillingSampleVM(TelvolinBillingManager telvolinBillingManager) {
        this.telvolinBillingManager = telvolinBillingManager;
    }

    public void launchBillingFlow(Activity activity) {
    }

    /**
     * Returns null until productText is assigned, so observers must check for null before
     * subscribing.
     */
    @Nullable
    public LiveData<String> getProductText() {
        return productText;
    }
}
