/*
 * Wraps the billing data source for the app's subscriptions. It picks production or development
 * product ids, exposes prices and billing state as LiveData, launches purchase flows and posts
 * each new, unacknowledged purchase by the signed-in user to the backend. init() must run before
 * anything else: it fills the SKU fields, builds the data source from them, wires the mediators
 * and creates the app-events logger. Purchases come back through onPurchaseUpdate, which logs them
 * and, when they qualify, sends them through apiManager. Results reach the UI through the one
 * PurchaseResultListener slot, and billingInProgress ORs the data source's flow flag with
 * acknowledgementInProgress.
 */
package com.telvolin.manager.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telvolin.app.AppSettings_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.global.CrossSessionUserData;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.payment.PaymentStatusResponse;
import com.telvolin.model.payment.PurchaseData;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A singleton bean, so every screen shares one instance and one listener slot. It passes itself to
 * the data source as the PurchaseListener that receives purchase updates.
 */
@EBean(scope = EBean.Scope.Singleton)
public class TelvolinBillingManager implements PurchaseListener {
    final static String userIdRegex = "^" + "userId:" + "\\d+" + "$";
    public static final String SUCCESSFUL_PURCHASE = "successful_purchase";

    //region SUBSCRIPTION SKUs
    public final static String ANDROID_ADVANCED_SUPPORTER_MONTHLY_SUBSCRIPTION_PROD = "com.telvolin.supporter";
    /**
     * Each Android product has a PROD and a DEV id, and initSKUs keeps one of each pair depending
     * on apiConfig.
     */
    public final static String ANDROID_PRO_SUPPORTER_MONTHLY_SUBSCRIPTION_PROD = "com.telvolin.pro.monthly";
    public final static String ANDROID_ADVANCED_SUPPORTER_MONTHLY_SUBSCRIPTION_DEV = "com.telvolin.test";
    public final static String ANDROID_PRO_SUPPORTER_MONTHLY_SUBSCRIPTION_DEV = "com.telvolin.dev.pro.monthly";
    public final static String ANDROID_ADVANCED_SUPPORTER_YEARLY_SUBSCRIPTION_PROD = "com.telvolin.supporter.yearly";
    public final static String ANDROID_PRO_SUPPORTER_YEARLY_SUBSCRIPTION_PROD = "com.telvolin.pro.yearly";
    public final static String ANDROID_ADVANCED_SUPPORTER_YEARLY_SUBSCRIPTION_DEV = "com.telvolin.subscription";
    public final static String ANDROID_PRO_SUPPORTER_YEARLY_SUBSCRIPTION_DEV = "com.telvolin.dev.pro.yearly";
    public final static String ANDROID_PRO_SUPPORTER_YEARLY_USBC_SUBSCRIPTION_PROD = "com.telvolin.pro.yearly.usbc";
    public final static String ANDROID_PRO_SUPPORTER_YEARLY_USBC_SUBSCRIPTION_DEV = "com.telvolin.dev.pro.yearly.usbc";

    public final static String IOS_ADVANCED_SUPPORTER_MONTHLY_SUBSCRIPTION_PROD = "com.telvolin.supporter.monthly";
    public final static String IOS_PRO_SUPPORTER_MONTHLY_SUBSCRIPTION_PROD = "com.telvolin.pro1.monthly";
    public final static String IOS_ADVANCED_SUPPORTER_MONTHLY_SUBSCRIPTION_DEV = "test_subscription";
    public final static String IOS_PRO_SUPPORTER_MONTHLY_SUBSCRIPTION_DEV = "com.telvolin.dev1.pro.monthly";
    public final static String IOS_ADVANCED_SUPPORTER_YEARLY_SUBSCRIPTION_PROD = "com.telvolin.supporter.yearly";
    public final static String IOS_PRO_SUPPORTER_YEARLY_SUBSCRIPTION_PROD = "com.telvolin.pro1.yearly";
    public final static String IOS_ADVANCED_SUPPORTER_YEARLY_SUBSCRIPTION_DEV = "com.telvolin.tournament.testsubcription";
    public final static String IOS_PRO_SUPPORTER_YEARLY_SUBSCRIPTION_DEV = "com.telvolin.dev1.pro.yearly";
    public final static String IOS_PRO_SUPPORTER_YEARLY_USBC_SUBSCRIPTION_PROD = "com.telvolin.pro.yearly.usbc";
    public final static String IOS_PRO_SUPPORTER_YEARLY_USBC_SUBSCRIPTION_DEV = "com.telvolin.dev.pro.yearly.usbc";

    /**
     * Injected context; its application context is handed to the data source and to AppSettings_,
     * and it is used to look up the authentication singleton.
     */
    @RootContext
    Context context;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    LoggingManager loggingManager;

    @Bean
    ApiManager apiManager;

    @Bean
    AnalyticsManager analyticsManager;

    @Bean
    ApiConfig apiConfig;

    /**
     * Main class that interacts with billing library. Gets initialized
     * in {@link #init()} method.
     */
    private GoogleBillingDataSource billingDataSource;

    /**
     * Billing state listener to listen in screens that have connection to UI
     */
    private PurchaseResultListener purchaseStateListener;

    /**
     * These stay null until initSKUs runs, so the getters below return null if init() has not been
     * called.
     */
    private String advancedMonthlySKU;
    private String proMonthlySKU;
    private String advancedYearlySKU;
    private String proYearlySKU;
    private String proUSBCYearlySKU;
    public final static int freeSubscriptionId = 5;
    public final static int basicSubscriptionId = 4;
    public final static int proSubscriptionId = 6;
    /**
     * True while either the data source's billing flow or the backend post is running; set from
     * the mediator source and from setAcknowledgementInProgress.
     */
    private final MediatorLiveData<Boolean> billingInProgress = new MediatorLiveData<>();
    /**
     * Mirrors the data source's ack-pending LiveData so callers depend only on this manager.
     */
    private final MediatorLiveData<Boolean> isAckPendingLiveData = new MediatorLiveData<>();
    /*
        True while a purchase is being sent to the backend; it is combined with the billing flow
        state into billingInProgress.
     */
    private boolean acknowledgementInProgress;
    /**
     * Created at the end of init(); sendSubscriptionEventToFacebook uses it without a null check,
     * so init() must have run first.
     */
    private AppEventsLogger facebookLogger;

    public TelvolinBillingManager() {
    }

    /**
     * The order matters: the data source is built from the SKU fields, the mediators observe data
     * source LiveData, and so each step needs the one before it.
     */
    public void init() {
        initSKUs();
        initBillingDataSource();
        initObservables();
        facebookLogger = AppEventsLogger.newLogger(context);
    }

    /**
     * Evaluates apiConfig.isProduction() once per product, so all five fields come from the same
     * environment unless the config changes mid-call.
     */
    private void initSKUs() {
        advancedMonthlySKU = isProductionEnvSelected() ? ANDROID_ADVANCED_SUPPORTER_MONTHLY_SUBSCRIPTION_PROD : ANDROID_ADVANCED_SUPPORTER_MONTHLY_SUBSCRIPTION_DEV;
        proMonthlySKU = isProductionEnvSelected() ? ANDROID_PRO_SUPPORTER_MONTHLY_SUBSCRIPTION_PROD : ANDROID_PRO_SUPPORTER_MONTHLY_SUBSCRIPTION_DEV;
        advancedYearlySKU = isProductionEnvSelected() ? ANDROID_ADVANCED_SUPPORTER_YEARLY_SUBSCRIPTION_PROD : ANDROID_ADVANCED_SUPPORTER_YEARLY_SUBSCRIPTION_DEV;
        proYearlySKU = isProductionEnvSelected() ? ANDROID_PRO_SUPPORTER_YEARLY_SUBSCRIPTION_PROD : ANDROID_PRO_SUPPORTER_YEARLY_SUBSCRIPTION_DEV;
        proUSBCYearlySKU = isProductionEnvSelected() ? ANDROID_PRO_SUPPORTER_YEARLY_USBC_SUBSCRIPTION_PROD : ANDROID_PRO_SUPPORTER_YEARLY_USBC_SUBSCRIPTION_DEV;
    }

    /**
     * A null irelandOfferId returns null without scanning. Otherwise it returns the first offer
     * whose id equals it, or null if none does.
     */
    private static ProductDetails.SubscriptionOfferDetails getSubscriptionOfferDetails(List<ProductDetails.SubscriptionOfferDetails> offers, String irelandOfferId) {
        if (irelandOfferId == null) {
            return null;
        }
        return offers.stream().filter(subscriptionOfferDetails -> irelandOfferId.equals(subscriptionOfferDetails.getOfferId())).findFirst().orElse(null);
    }

    /**
     * An offer with a null id is the base plan with no offer on top; the first such entry is used
     * as the price source.
     */
    private static ProductDetails.SubscriptionOfferDetails getDefaultOffer(List<ProductDetails.SubscriptionOfferDetails> offers) {
        return offers.stream().filter(offer -> offer.getOfferId() == null).findFirst().orElse(null);
    }

    /**
     * Passed to the data source as its optional list. The same SKU is also in the known
     * subscription list.
     */
    private String[] getOptionalSKUs() {
        return new String[]{
                proUSBCYearlySKU
        };
    }

    /**
     * Reads the SKU getters, so initSKUs must already have run. The application context is passed
     * so the data source holds no Activity.
     */
    private void initBillingDataSource() {
        billingDataSource = GoogleBillingDataSource.Companion.getInstance(
                        context.getApplicationContext(), this,
                        Arrays.stream(getKnownInAppSKUs()).toList(),
                        Arrays.stream(getKnownSubscriptionSKUs()).toList(),
                        Arrays.stream(getAutoConsumeSKUs()).toList(),
                        Arrays.stream(getOptionalSKUs()).toList());
        // Registered once, with no lifecycle owner. Billing flow results are forwarded to
        // whichever listener is set at that moment, and they are dropped when none is.
        billingDataSource.getBillingFlowResult().observeForever(purchaseState -> {
            if (purchaseStateListener != null) {
                purchaseStateListener.onPurchaseFinished(purchaseState);
            }
        });
    }

    /**
     * No product is auto-consumed, since the array is empty.
     */
    private String[] getAutoConsumeSKUs() {
        return new String[]{};
    }

    /**
     * All five subscription ids for the selected environment. A null entry here would mean
     * initSKUs had not run.
     */
    private String[] getKnownSubscriptionSKUs() {
        return new String[]{
                advancedMonthlySKU,
                advancedYearlySKU,
                proMonthlySKU,
                proYearlySKU,
                proUSBCYearlySKU
        };
    }

    /**
     * Empty: the manager handles subscriptions only, with no in-app products.
     */
    private String[] getKnownInAppSKUs() {
        return new String[]{};
    }

    /**
     * @return - true if Production Environment is selected or false if Development Environment is selected
     */
    public boolean isProductionEnvSelected() {
        // Read on every call, so it reflects apiConfig's current value.
        return apiConfig.isProduction();
    }

    private void initObservables() {
        // Recomputed only when the flow flag changes. Changes to acknowledgementInProgress alone
        // are pushed from setAcknowledgementInProgress.
        billingInProgress.addSource(billingDataSource.getBillingFlowInProcess(), inProcess -> {
            billingInProgress.setValue(inProcess || acknowledgementInProgress);
        });

        // Passes each ack-pending value through unchanged.
        isAckPendingLiveData.addSource(billingDataSource.getAckPendingLive(), this.isAckPendingLiveData::setValue);
    }

    /**
     * Without an offer id, the returned details carry a null offer.
     */
    public LiveData<SubscriptionDetails> getSubscriptionDetails(String productId) {
        return getSubscriptionDetails(productId, null);
    }

    /**
     * Builds a UiOffer only if the offer exists and its id equals offerId; a base plan (null id)
     * never qualifies. The price is the formatted price of the offer's first pricing phase.
     */
    private static UiOffer getOfferModel(String offerId, ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails) {
        if (subscriptionOfferDetails != null && subscriptionOfferDetails.getOfferId() != null && subscriptionOfferDetails.getOfferId().equals(offerId)) {
            String price = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            return new UiOffer(offerId, price);
        }
        return null;
    }

    /**
     * The result updates whenever the data source publishes new details for productId. Base-plan
     * prices come from getSubscriptionModel, while the optional offer is resolved separately by
     * id.
     */
    public LiveData<SubscriptionDetails> getSubscriptionDetails(String productId, String offerId) {
        return Transformations.map(billingDataSource.getProductDetails(productId), input -> {
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = input.getSubscriptionOfferDetails();
            // A product without subscription offers, such as an in-app product, maps to null.
            if (subscriptionOfferDetailsList == null || subscriptionOfferDetailsList.isEmpty()) {
                return null;
            }
            UiOffer offer = getOfferModel(offerId, getSubscriptionOfferDetails(subscriptionOfferDetailsList, offerId));
            ProductDetails.SubscriptionOfferDetails defaultOffer = getDefaultOffer(subscriptionOfferDetailsList);
            // Without a base plan (no offer with a null id) there is no price to show, so the
            // mapped value is null.
            if (defaultOffer == null) {
                return null;
            }
            SubscriptionPrices subscriptionModel = getSubscriptionModel(defaultOffer);

            return new SubscriptionDetails(
                    productId,
                    subscriptionModel.getIntroductoryPriceMicros(),
                    subscriptionModel.getPriceAmountMicros(),
                    subscriptionModel.getCurrencyCode(),
                    subscriptionModel.getFreeTrialPeriod(),
                    subscriptionModel.getIntroductoryPriceAvailable(),
                    offer
            );
        });
    }

    /**
     * Sorts pricing phases by price. A zero-price phase is the free trial, and if several exist
     * the last one wins. The first paid phase is taken as the full price, and a later paid phase
     * with a different billing period becomes the intro phase. Example: [P1W at 0, P1M at 9990000]
     * gives trial "P1W", full price 9990000 micros and no intro price.
     */
    private SubscriptionPrices getSubscriptionModel(ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails) {
        ProductDetails.PricingPhase freeTrialPricingPhase = null;
        ProductDetails.PricingPhase introPricingPhase = null;
        ProductDetails.PricingPhase fullPricingPhase = null;

        List<ProductDetails.PricingPhase> pricingPhases = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
        for (ProductDetails.PricingPhase pricingPhase : pricingPhases) {
            if (pricingPhase.getPriceAmountMicros() == 0) {
                // if priceAmountMicros == 0, then it's most likely a free trial pricing phase
                freeTrialPricingPhase = pricingPhase;
            } else {
                // The first paid phase seen is kept as the full price; later paid phases are only
                // compared with it.
                if (fullPricingPhase == null) {
                    fullPricingPhase = pricingPhase;
                } else {
                    // A later paid phase with the same billing period as the full phase is
                    // ignored, so it neither replaces the full price nor counts as intro.
                    if (!fullPricingPhase.getBillingPeriod().equals(pricingPhase.getBillingPeriod())) {
                        introPricingPhase = pricingPhase;
                    }
                }
            }
        }

        // fall back to the first pricing phase that has priceAmountMicros > 0
        if (fullPricingPhase == null) {
            for (ProductDetails.PricingPhase pricingPhase : pricingPhases) {
                if (pricingPhase.getPriceAmountMicros() > 0) {
                    fullPricingPhase = pricingPhase;
                    break;
                }
            }
        }

        // If no paid phase exists, the price is 0 and the currency is "", so callers see a zero
        // price rather than null.
        long priceAmountMicros = 0;
        if (fullPricingPhase != null) {
            priceAmountMicros = fullPricingPhase.getPriceAmountMicros();
        }

        String currencyCode = "";
        if (fullPricingPhase != null) {
            currencyCode = fullPricingPhase.getPriceCurrencyCode();
        }

        long introductoryPriceAmountMicros = 0;
        if (introPricingPhase != null) {
            introductoryPriceAmountMicros = introPricingPhase.getPriceAmountMicros();
        }

        // Availability is decided by whether an intro phase was found, not by its price.
        boolean introductoryPricePhaseAvailable = introPricingPhase != null;

        String freeTrialPeriod = "";
        if (freeTrialPricingPhase != null) {
            freeTrialPeriod = freeTrialPricingPhase.getBillingPeriod();
        }

        return new SubscriptionPrices(introductoryPriceAmountMicros, priceAmountMicros, currencyCode, freeTrialPeriod, introductoryPricePhaseAvailable);
    }


    /**
     * Does the same as queryPurchases.
     */
    public void refreshPurchasStatus() {
        billingDataSource.queryExistingPurchases();
    }

    /**
     * A snapshot of the data source's flag; use the LiveData variant to follow changes.
     */
    public boolean isAcknowledgementPending() {
        return billingDataSource.getIsAckPending();
    }

    public LiveData<Boolean> getIsAcknowledgementPendingLiveData() {
        return this.isAckPendingLiveData;
    }

    /**
     * Current subscribers launch the flow with a null referral code, so only non-subscribers pass
     * one on. Extra upgradeSku values go straight to the data source.
     */
    public void launchBillingFlowForSkuUsingActivity(Activity thisActivity, String referralCode, String sku, String offerId, String... upgradeSku) {
        billingDataSource.launchBillingFlow(thisActivity, authenticationManager.isCurrentUserSubscriber() ? null : referralCode, sku, offerId, upgradeSku);

        // Observes the product's state with no lifecycle owner. Only PENDING is acted on here, and
        // it is reported to the listener that is current when the state arrives.
        billingDataSource.getProductState(sku).observeForever(skuState -> {
            if (purchaseStateListener != null && skuState == SkuState.PENDING) {
                /*
                PENDING state of product means that the purchase process was started reaching UI.
                 */
                purchaseStateListener.onPurchaseFinished(PurchaseResultListener.PurchaseState.PURCHASE_STATE_PENDING);
                // Clears the backend-post flag so billingInProgress depends only on the billing
                // flow.
                setAcknowledgementInProgress(false);
            }
        });
    }

    /**
     * Uses postValue, so it may be called from background threads such as network callbacks. A
     * null flow value from the data source counts as false.
     */
    private void setAcknowledgementInProgress(boolean inProgress) {
        this.acknowledgementInProgress = inProgress;
        boolean billingProcessInProgress = billingDataSource.getBillingFlowInProcess().getValue() != null && billingDataSource.getBillingFlowInProcess().getValue();
        billingInProgress.postValue(billingProcessInProgress || acknowledgementInProgress);
    }

    public LiveData<Boolean> getBillingInProgress() {
        return billingInProgress;
    }

    @Override
    public void onPurchaseUpdate(Purchase purchase) {
        // Every update is logged, including pending and other users' purchases, before the backend
        // filter is applied.
        logPurchaseState(purchase);

        boolean shouldSentToBackEnd = shouldSentToBackEnd(purchase);
        if (shouldSentToBackEnd) {
            sendItToBackEnd(purchase);
        }
    }

    /**
     * A purchase is sent only if it is PURCHASED, not yet acknowledged and belongs to the
     * signed-in user. PENDING purchases and already-acknowledged ones are skipped.
     */
    private boolean shouldSentToBackEnd(Purchase purchase) {
        AuthenticationManager authenticationManager = AuthenticationManager_.getInstance_(context);
        Integer currentUserId = authenticationManager.getUserId();

        // A purchase whose account id holds no user id counts as the current user's. One that
        // holds "userId:42" counts only when getUserId() returns 42.
        boolean isCurrentUserPurchase = getIdentifiers(purchase).userId() == null || getIdentifiers(purchase).userId().equals(currentUserId);
        boolean isPurchased = purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged();

        return isCurrentUserPurchase && isPurchased;
    }

    /**
     * Sends one analytics event and one log line per update. Products are joined with commas: [a,
     * b] gives "a,b".
     */
    private void logPurchaseState(Purchase purchase) {
        Map<String, String> properties = new HashMap<>();
        StringBuilder itemsList = new StringBuilder();
        for (String product : purchase.getProducts()) {
            itemsList.append(product).append(",");
        }

        // Drops the trailing comma; an empty product list leaves an empty string.
        if (itemsList.length() > 0) {
            itemsList.deleteCharAt(itemsList.length() - 1);
        }

        properties.put("products", itemsList.toString());
        properties.put("purchaseState", getAsString(purchase.getPurchaseState()));
        properties.put("isAcknowledged", String.valueOf(purchase.isAcknowledged()));
        properties.put("orderId", purchase.getOrderId());
        sendEventToMixPanel("Purchase update", properties);

        loggingManager.log("Purchase update: " + itemsList + " state: " + getAsString(purchase.getPurchaseState())
                + " isAcknowledged: " + purchase.isAcknowledged() + " order id: " + purchase.getOrderId(), "Billing", "INFO");


        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && isFromCurrentUser(purchase)) {
            // A substring check on the joined list, so it fires when any product id contains the
            // pro monthly SKU while onboarding.
            if (apiManager.isOnboarding() && itemsList.toString().contains(getProMonthlySKU())) {
                analyticsManager.trackEvent("Onboarding_Trial_Started");
            }
        }
    }

    /**
     * Uses the same owner rule as shouldSentToBackEnd, without the purchase state check.
     */
    private boolean isFromCurrentUser(Purchase purchase) {
        AuthenticationManager authenticationManager = AuthenticationManager_.getInstance_(context);
        Integer currentUserId = authenticationManager.getUserId();

        Integer userId = getIdentifiers(purchase).userId;

        boolean isCurrentUserPurchase = userId == null || userId.equals(currentUserId);
        return isCurrentUserPurchase;
    }

    /**
     * Maps the billing library's purchase state ints to names for logs; any other value becomes
     * "UNKNOWN".
     */
    private String getAsString(int purchaseState) {
        switch (purchaseState) {
            case 0: // Purchase.PurchaseState.UNSPECIFIED_STATE
                return "UNSPECIFIED_STATE";
            case 1: // Purchase.PurchaseState.PURCHASED
                return "PURCHASED";
            case 2: // Purchase.PurchaseState.PENDING
                return "PENDING";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Posts one request per product in the purchase, each with the same purchase token and the
     * referral code from the account identifiers. Every request raises the backend-post flag, and
     * the first response of either kind clears it.
     */
    private void sendItToBackEnd(final Purchase purchase) {
        for (String product : purchase.getProducts()) {
            // Taken from the purchase's account identifiers; null when getReferralToken finds
            // none.
            String referralCode = getIdentifiers(purchase).referralCode;
            PurchaseData purchaseData = new PurchaseData("subscription", new PurchaseData.GooglePurchaseData(product, purchase.getPurchaseToken()), referralCode);
            // Each product gets its own map, which the success or error callback fills in before
            // logging it.
            final Map<String, String> properties = new HashMap<String, String>();
            properties.put("subscriptionId", product);
            setAcknowledgementInProgress(true);
            apiManager.getPaymentService().postPurchase(purchaseData).enqueue(new ApiErrorHandlerCallback<PaymentStatusResponse>() {
                @Override
                public PaymentStatusResponse convert(String response) {
                    // Parses the raw response body with Gson into a PaymentStatusResponse.
                    return new Gson().fromJson(response, PaymentStatusResponse.class);
                }

                @Override
                public void success(PaymentStatusResponse response) {
                    // Logs success with the order id and onboarding flag, then sends a subscribe
                    // event carrying the product's base price.
                    properties.put(SUCCESSFUL_PURCHASE, "true");
                    properties.put("orderId", purchase.getOrderId());
                    properties.put("onboarding", String.valueOf(apiManager.isOnboarding()));
                    sendEventToMixPanel("Purchase subscription", properties);
                    sendSubscriptionEventToFacebook(product, AppEventsConstants.EVENT_NAME_SUBSCRIBE);

                    CrossSessionUserData crossSessionUserData = CrossSessionUserData.Companion.getInstance(context);
                    // Clears the locked flag stored under the current user's id as text.
                    crossSessionUserData.setUserLocked(String.valueOf(authenticationManager.getUserId()), false);

                    // Captured before reloading the user, so the callback can tell whether this
                    // purchase started a free trial.
                    boolean wasOnFreeTrial = authenticationManager.getCurrentUser().getFreeTrialSku() != null;

                    authenticationManager.loadCurrentUser(
                            false,
                            new AppSettings_(context.getApplicationContext()).isActivated().get(),
                            new AuthenticationManager.UserSavedCallback() {
                                @Override
                                public void onUserUpdated() {
                                    String newFreeTrialSku = authenticationManager.getCurrentUser().getFreeTrialSku();

                                    // A trial counts as started only if the user had no free trial
                                    // SKU before and has one after the reload.
                                    if (!wasOnFreeTrial && newFreeTrialSku != null) { // Trial is activated
                                        sendSubscriptionEventToFacebook(product, "lt_trial_started");
                                        analyticsManager.trackEvent("Trial_Started", "subscriptionId", newFreeTrialSku);
                                    }
                                }

                                @Override
                                public void onFailToUpdate(@Nullable String message) {
                                    // No action
                                }
                            }
                    );

                    // The listener hears SUCCESSFUL right after loadCurrentUser is called, not
                    // from its callback.
                    if (purchaseStateListener != null) {
                        purchaseStateListener.onPurchaseFinished(PurchaseResultListener.PurchaseState.PURCHASE_STATE_SUCCESSFUL);
                    }
                    setAcknowledgementInProgress(false);
                }

                @Override
                public boolean error(Error_ error) {
                    properties.put(SUCCESSFUL_PURCHASE, "false");
                    properties.put("orderId", purchase.getOrderId());
                    sendEventToMixPanel("Purchase subscription", properties);

                    if (purchaseStateListener != null) {
                        purchaseStateListener.onPurchaseFinished(PurchaseResultListener.PurchaseState.PURCHASE_STATE_SERVER_SYNC_FAILED);
                    }
                    setAcknowledgementInProgress(false);
                    return super.error(error);
                }
            });
        }
    }

    /**
     * True only when the billing service is connected and the trial-ineligible set is known and
     * lacks the pro monthly SKU. The debug log is written only if the logging singleton exists.
     */
    public boolean checkProMonthlyFreeTrialEligibility() {
        boolean isServiceAvailable = isServiceAvailable();
        boolean isTrialEligible = isTrialEligible();

        if (LoggingManager_.getInstance_() != null) {
            LoggingManager_.getInstance_().log("checkProMonthlyFreeTrialEligibility \nisServiceAvailable: "
                    + isServiceAvailable + "\nisTrialEligible: " + isTrialEligible, "Onboarding", "DEBUG");
        }

        return isServiceAvailable && isTrialEligible;
    }

    public boolean isServiceAvailable() {
        // Any status other than CONNECTED, including a null value before the first update, counts
        // as unavailable.
        BillingServiceStatus billServiceStatus = billingDataSource.getBillServiceStatus().getValue();

        return billServiceStatus == BillingServiceStatus.CONNECTED;
    }

    private boolean isTrialEligible() {
        // A null set means eligibility is not known yet, so the method answers false.
        Set<String> trialIneligibleProductSet = billingDataSource.getTrialIneligibleProductSet().getValue();

        boolean isTrialEligible = false;

        // The user is eligible only when the trial-ineligible set is known and doesn't include proMonthlySKU.
        if (trialIneligibleProductSet != null) {
            // An empty set makes the user eligible, as does a set without proMonthlySKU;
            // {proMonthlySKU} makes them ineligible.
            if (trialIneligibleProductSet.isEmpty() || !trialIneligibleProductSet.contains(proMonthlySKU)) {
                isTrialEligible = true;
            }
        }

        return isTrialEligible;
    }

    /**
     * Reads both values from the purchase's account identifiers; either may be null.
     */
    private static PurchaseIdentifiers getIdentifiers(Purchase purchase) {
        AccountIdentifiers identifiers = purchase.getAccountIdentifiers();

        Integer userId = getUserId(identifiers);
        String referralCode = getReferralToken(identifiers);

        return new PurchaseIdentifiers(referralCode, userId);
    }

    /**
     * Referral code is read from obfuscatedProfileId, or from obfuscatedAccountId
     * when that doesn't hold a user id
     *
     * @param identifiers from google purchase receipt
     */
    @Nullable
    static String getReferralToken(AccountIdentifiers identifiers) {

        // When both ids are non-empty, the profile id holds the referral code. Example: account
        // "userId:42" with profile "R1" gives "R1".
        if (identifiers != null && identifiers.getObfuscatedAccountId() != null && !identifiers.getObfuscatedAccountId().isEmpty()
                && identifiers.getObfuscatedProfileId() != null && !identifiers.getObfuscatedProfileId().isEmpty()) {
            return identifiers.getObfuscatedProfileId();
        }
        // With no usable profile id, an account id that is not a user id is taken as the referral
        // code itself. Example: "R1" gives "R1", while "userId:42" alone gives null.
        if (identifiers != null && identifiers.getObfuscatedAccountId() != null && !identifiers.getObfuscatedAccountId().isEmpty()
                && !identifiers.getObfuscatedAccountId().matches(userIdRegex)) {
            return identifiers.getObfuscatedAccountId();
        }

        return null;
    }

    @Nullable
    static Integer getUserId(AccountIdentifiers identifiers) {
        // Null identifiers, an empty account id or one that does not match the pattern all give
        // null.
        if (identifiers != null && identifiers.getObfuscatedAccountId() != null && !identifiers.getObfuscatedAccountId().isEmpty()
                && identifiers.getObfuscatedAccountId().matches(userIdRegex)) {
            // Index 7 skips the 7 characters of "userId:", so "userId:42" gives "42". Digits
            // beyond the int range make Integer.valueOf throw NumberFormatException.
            String userIdString = identifiers.getObfuscatedAccountId().substring(7);
            return Integer.valueOf(userIdString);
        }

        return null;
    }

    /**
     * Forwards straight to analyticsManager.trackEvent with the given properties.
     */
    public void sendEventToMixPanel(String eventName, Map<String, String> properties) {
        analyticsManager.trackEvent(eventName, properties);
    }

    /**
     * Holds the referral code and user id read from one purchase's account identifiers.
     */
    final record PurchaseIdentifiers(String referralCode, Integer userId) {
    }

    /**
     * Logs an app event for productId with its price in currency units. Subscriptions use the base
     * plan's full price from getSubscriptionModel, and in-app products use their one-time price.
     * Missing details are logged and recorded, and the event is still sent with price 0 and no
     * parameters.
     */
    private void sendSubscriptionEventToFacebook(String productId, String eventActionName) {
        double price = 0;
        String currency = "";
        final ProductDetails productDetails = billingDataSource.getProductDetails(productId).getValue();
        Bundle fbParameters = new Bundle();

        if (productDetails != null) {
            if (BillingClient.ProductType.INAPP.equals(productDetails.getProductType())) {
                ProductDetails.OneTimePurchaseOfferDetails oneTimeProductDetails = productDetails.getOneTimePurchaseOfferDetails();

                if (oneTimeProductDetails != null) {
                    price = oneTimeProductDetails.getPriceAmountMicros();
                    currency = oneTimeProductDetails.getPriceCurrencyCode();
                }
            } else if (BillingClient.ProductType.SUBS.equals(productDetails.getProductType())) {
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();

                if (subscriptionOfferDetailsList != null && !subscriptionOfferDetailsList.isEmpty()) {
                    ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = getDefaultOffer(subscriptionOfferDetailsList);

                    if (subscriptionOfferDetails != null) {
                        SubscriptionPrices subscriptionModel = getSubscriptionModel(subscriptionOfferDetails);
                        price = subscriptionModel.getPriceAmountMicros();
                        currency = subscriptionModel.getCurrencyCode();
                    }
                }
            }

            // Converts micros to currency units: 9990000 becomes 9.99. A product without a usable
            // offer stays at 0.
            price = price / 1000000;

            fbParameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId);
            fbParameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
            fbParameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, BillingClient.ProductType.SUBS);
        } else {
            loggingManager.log("ProductDetails is null for product: " + productId, "Billing", "ERROR");
            // Recorded as a non-fatal report in Crashlytics so missing details can be traced.
            FirebaseCrashlytics.getInstance().recordException(new Exception("ProductDetails is null for product: " + productId));
        }

        // Runs on both branches, so the event is logged even when the details were missing.
        facebookLogger.logEvent(eventActionName, price, fbParameters);
    }

    /**
     * One slot only: setting a listener replaces the previous one, and null stops all result
     * callbacks.
     */
    public void setOnPurchaseResultListener(PurchaseResultListener purchaseStateListener) {
        this.purchaseStateListener = purchaseStateListener;
    }

    public void queryPurchases() {
        billingDataSource.queryExistingPurchases();
    }

    /**
     * The data source is itself a lifecycle observer, so it follows the given lifecycle's events.
     */
    public void observeLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(billingDataSource);
    }


    public LiveData<BillingServiceStatus> getServiceStatus() {
        return billingDataSource.getBillServiceStatus();
    }

    public LiveData<SkuDetailsStatus> getProductsAvailability() {
        return billingDataSource.getProductsAvailability();
    }

    public String getAdvancedMonthlySKU() {
        return advancedMonthlySKU;
    }

    public String getAdvancedYearlySKU() {
        return advancedYearlySKU;
    }

    public String getProMonthlySKU() {
        return proMonthlySKU;
    }

    public String getProYearlySKU() {
        return proYearlySKU;
    }

    public String getProUSBCYearlySKU() {
        return proUSBCYearlySKU;
    }

    public LiveData<Set<String>> getTrialIneligibleSkuSet() {
        return billingDataSource.getTrialIneligibleProductSet();
    }

    /**
     * Serializable price snapshot for one subscription product; prices are in micros and the trial
     * period is in the form read from the pricing phase.
     */
    public static class SubscriptionDetails implements Serializable {
        final String productId;
        final long priceAmountMicros;
        final String currencyCode;
        final String freeTrialPeriod;
        final boolean introductoryPriceAvailable;
        private final long introductoryPriceMicros;

        /**
         * Null unless the requested offer id was found among the product's offers.
         */
        private final UiOffer irelandOffer;

        public SubscriptionDetails(String productId, long introductoryPriceMicros, long priceAmountMicros, String currencyCode,
                                   String freeTrialPeriod, boolean introductoryPriceAvailable, UiOffer irelandOffer) {
            this.productId = productId;
            this.introductoryPriceMicros = introductoryPriceMicros;
            this.priceAmountMicros = priceAmountMicros;
            this.currencyCode = currencyCode;
            this.freeTrialPeriod = freeTrialPeriod;
            this.introductoryPriceAvailable = introductoryPriceAvailable;
            this.irelandOffer = irelandOffer;
        }

        /**
         * Returns a boxed Boolean that is never null.
         */
        public Boolean getIrelandOfferAvailable() {
            return this.irelandOffer != null;
        }

        public UiOffer getIrelandOffer() {
            return this.irelandOffer;
        }

        public String getProductId() {
            return productId;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public long getIntroductoryPriceMicros() {
            return introductoryPriceMicros;
        }

        public String getCurrency() {
            return currencyCode;
        }

        public String getFreeTrialPeriod() {
            return freeTrialPeriod;
        }

        public boolean isIntroductoryPriceAvailable() {
            return introductoryPriceAvailable;
        }

        @Override
        public String toString() {
            // The offer is not included in the text.
            return "SubscriptionDetails{" +
                    "sku='" + productId + '\'' +
                    ", priceAmountMicros=" + priceAmountMicros +
                    ", currencyCode='" + currencyCode + '\'' +
                    ", freeTrialPeriod='" + freeTrialPeriod + '\'' +
                    ", introductoryPriceAvailable=" + introductoryPriceAvailable +
                    ", introductoryPriceMicros=" + introductoryPriceMicros +
                    '}';
        }
    }
}
