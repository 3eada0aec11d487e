/*
 * Builds BillingSampleVM for ViewModelProvider, passing along the billing manager held in the
 * package-visible field, which must be set before create runs.
 */
package com.telvolin.view.profile.user_data.billing_sample;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.manager.billing.TelvolinBillingManager;

public class BillingSampleVMFactory implements ViewModelProvider.Factory {

    TelvolinBillingManager telvolinBillingManager;

    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
        // isAssignableFrom accepts BillingSampleVM itself or a supertype such as ViewModel, which
        // keeps the unchecked cast below valid; any other requested class is rejected.
        if (!aClass.isAssignableFrom(BillingSampleVM.class)) {
            throw new IllegalArgumentException("Wrong VM class");
        }

        return (T) new BillingSampleVM(telvolinBillingManager);
    }
}
