package com.telvolin.manager.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.SelectedPlanDetailsActivity;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.SubscriptionDetailsViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlan;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.SubscriptionModel;

import org.json.JSONException;

/**
 * Test code alone: the app's billing manager, answered as paid. Each product is priced 4.99 USD, and
 * the billing flow ends in a purchase of the chosen product, which reaches the manager as Play's
 * purchase update does.
 */
public class PaidBilling extends TelvolinBillingManager {

    /** The plan details screens opened from now on take their billing from this (until the provider is set back to null). */
    public static void inPlanDetails(Context context) {
        TelvolinBillingManager paid = new PaidBilling(context);
        SelectedPlanDetailsActivity.DependenciesProvider_.setInstance_(new SelectedPlanDetailsActivity.DependenciesProvider_() {
            @Override
            public TelvolinBillingManager getTelvolinBillingManager(Context context) {
                return paid;
            }

            @Override
            public SubscriptionDetailsViewModel getViewModel(ViewModelStoreOwner owner, Context context, SubscriptionModel subscription, BasePlan activePlan, String referralCode) {
                return new SubscriptionDetailsViewModel(subscription, activePlan, referralCode, paid, AuthenticationManager_.getInstance_(context));
            }
        });
    }

    /**
     * The app's own billing, which the main screen reads, finds its Pro products (each 4.99 USD a
     * month, no offer) and reports them ready.
     */
    @SuppressWarnings("unchecked")
    public static void inMainScreen(Context context) throws ReflectiveOperationException {
        TelvolinBillingManager app = TelvolinBillingManager_.getInstance_(context);
        java.lang.reflect.Field source = TelvolinBillingManager.class.getDeclaredField("billingDataSource");
        source.setAccessible(true);
        GoogleBillingDataSource billing = (GoogleBillingDataSource) source.get(app);
        java.lang.reflect.Field products = GoogleBillingDataSource.class.getDeclaredField("productDetailsLiveDataMap");
        products.setAccessible(true);
        java.lang.reflect.Constructor<ProductDetails> details = ProductDetails.class.getDeclaredConstructor(String.class);
        details.setAccessible(true);
        for (String sku : new String[]{app.getProYearlySKU(), app.getProMonthlySKU()}) {
            ((MutableLiveData<ProductDetails>) ((java.util.Map<String, ?>) products.get(billing)).get(sku)).setValue(details.newInstance("{\"productId\":\"" + sku
                    + "\",\"type\":\"subs\",\"title\":\"Pro\",\"name\":\"Pro\",\"description\":\"\",\"subscriptionOfferDetails\":[{\"basePlanId\":\"base\",\"offerIdToken\":\"token\",\"offerTags\":[],"
                    + "\"pricingPhases\":[{\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$4.99\",\"billingPeriod\":\"P1M\",\"recurrenceMode\":1}]}]}"));
        }
        billing.getProductsAvailability().setValue(SkuDetailsStatus.READY);
    }

    public PaidBilling(Context context) {
        TelvolinBillingManager app = TelvolinBillingManager_.getInstance_(context);
        this.context = app.context;
        authenticationManager = app.authenticationManager;
        loggingManager = app.loggingManager;
        apiManager = app.apiManager;
        analyticsManager = app.analyticsManager;
        apiConfig = app.apiConfig;
        init();
    }

    /** The products of the app's own manager, chosen when the app started (before the test pointed it at the replacement server). */
    @Override
    public boolean isProductionEnvSelected() {
        return TelvolinBillingManager_.getInstance_(context).getProMonthlySKU().equals(ANDROID_PRO_SUPPORTER_MONTHLY_SUBSCRIPTION_PROD);
    }

    @Override
    public LiveData<SubscriptionDetails> getSubscriptionDetails(String productId, String offerId) {
        return new MutableLiveData<>(new SubscriptionDetails(productId, 0, 4_990_000, "USD", "", false, null));
    }

    @Override
    public void launchBillingFlowForSkuUsingActivity(Activity activity, String referralCode, String sku, String offerId, String... upgradeSku) {
        try {
            Purchase purchase = new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"paid-" + sku + "\",\"purchaseState\":1,\"acknowledged\":false}", "");
            new Handler(Looper.getMainLooper()).post(() -> onPurchaseUpdate(purchase));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
