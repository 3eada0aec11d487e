package com.telvolin.manager.billing;

import com.android.billingclient.api.Purchase;

/**
 * Receives every purchase that the billing data source learns of.
 */
public interface PurchaseListener {

    void onPurchaseUpdate(Purchase purchase);
}
