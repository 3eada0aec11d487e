package com.telvolin.manager.billing;

/**
 * Told how a purchase flow ended, on the screen that started it.
 */
public interface PurchaseResultListener {

    enum PurchaseState {
        PURCHASE_STATE_SUCCESSFUL,
        PURCHASE_STATE_PENDING,
        PURCHASE_STATE_FAILED,
        PURCHASE_STATE_CANCELED,
        PURCHASE_STATE_ALREADY_OWNED,
        PURCHASE_STATE_NO_TOKEN_FOR_UPGRADE,
        PURCHASE_STATE_SERVER_SYNC_FAILED,
        PURCHASE_STATE_UNKNOWN
    }

    void onPurchaseFinished(PurchaseState purchaseState);
}
