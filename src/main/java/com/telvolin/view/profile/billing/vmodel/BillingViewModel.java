/*
 * Maps a payment status, fixed at construction, to a single BillingUIState and exposes it as
 * LiveData for the billing screen. The constructor computes the state once, so the LiveData
 * already holds a value before any observer attaches. Retrying delegates to the billing manager,
 * and nothing in this class updates the published state afterwards.
 */
package com.telvolin.view.profile.billing.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.billing.TelvolinBillingManager;

public class BillingViewModel extends ViewModel {

    private final MutableLiveData<BillingUIState> moreStatsUIStateMutableLiveData = new MutableLiveData<>();
    private final PaymentStatus paymentStatus;
    private final String cardInfo;
    private final TelvolinBillingManager billingManager;

    public BillingViewModel(PaymentStatus paymentStatus, String cardInfo,
                            TelvolinBillingManager billingManager) {
        this.cardInfo = cardInfo;
        this.paymentStatus = paymentStatus;
        this.billingManager = billingManager;
        // Runs last so cardInfo and paymentStatus are assigned before the switch reads them;
        // setValue must run on the main thread, so the ViewModel has to be constructed there.
        setVisualState();
    }

    private void setVisualState() {
        // A null paymentStatus throws NullPointerException at this switch. Every enum constant has
        // a case, so exactly one state is set; for example COMPLETED with cardInfo "x" yields all
        // flags false and billingNumber "x".
        switch (paymentStatus) {
            case PENDING: {
                moreStatsUIStateMutableLiveData.setValue(BillingUIState.pending());
                break;
            }
            case COMPLETED: {
                moreStatsUIStateMutableLiveData.setValue(BillingUIState.completed(cardInfo));
                break;
            }
            case INCOMPLETE_PAYMENT: {
                moreStatsUIStateMutableLiveData.setValue(BillingUIState.incompletePayment());
                break;
            }
            case INCOMPLETE_SUBSCRIPTION: {
                moreStatsUIStateMutableLiveData.setValue(BillingUIState.incompleteSubscription());
                break;
            }
            case ALREADY_OWNED: {
                moreStatsUIStateMutableLiveData.setValue(BillingUIState.alreadyOwned(cardInfo));
                break;
            }
        }
    }

    public LiveData<BillingUIState> getMoreStatsUIStateMutableLiveData() {
        // Hands out the mutable instance typed as LiveData, so callers see only observe-side
        // methods without a cast.
        return moreStatsUIStateMutableLiveData;
    }

    public void retryToSendPurchaseInfo() {
        billingManager.queryPurchases();
    }

    public enum PaymentStatus {
        PENDING,
        INCOMPLETE_PAYMENT,
        COMPLETED,
        INCOMPLETE_SUBSCRIPTION,
        ALREADY_OWNED
    }
}
