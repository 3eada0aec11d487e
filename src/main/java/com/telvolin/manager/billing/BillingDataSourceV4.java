package com.telvolin.manager.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Transformations;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.com.ixrilix.archiannotations.api.SingleMediatorLiveEvent;

import static java.util.Arrays.asList;

/**
 * Main data source to android billing client. Handles all communication with the android billing
 * client. Exposes sets of individual {@link LiveData} for service disconnects, products
 * availability, product ownership state for when they are purchased and kicked off purchase flow.
 *
 */
public class BillingDataSourceV4 implements
        LifecycleObserver,
        PurchasesUpdatedListener,
        BillingClientStateListener,
        SkuDetailsResponseListener{


    private static final long RECONNECT_TIMER_START_MILLISECONDS = 1000L;
    /**
     * Fifteen minutes in milliseconds (900,000). Starting at 1000 ms and doubling gives waits of
     * 1, 2, 4 … 512 s. The next doubling (1024 s) is capped, so every later retry waits 900 s.
     */
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L;
    public static final String USER_ID_PREFIX = "userId:";
    /**
     * Four hours in milliseconds (4 × 60 × 60 × 1000 = 14,400,000). The field
     * skuDetailsResponseTime starts at minus this value, so the first check in onActive sees an
     * age above four hours and always queries.
     */
    private static final long SKU_DETAILS_REQUERY_TIME = 4L * 60L * 60L * 1000L;
    private static final String TAG = "Telvolin:"+BillingDataSourceV4.class.getSimpleName();

    /**
     * Bound to the main looper, so reconnect attempts always run on the main thread, whichever
     * thread scheduled them.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    // Billing client
    private final BillingClient billingClient;

    // known SKUs (used to query sku data and validate responses)
    private final List<String> knownInAppSKUs;
    private final List<String> knownSubscriptionSKUs;
    private final Set<String> knownAutoConsumeSKUs;

    // SKUs whose details are not required to be returned by Google Play
    private final Set<String> optionalSKUs;

    // Inventory live data that is exposed to clients
    private final Map<String, MutableLiveData<SkuState>> skuStateMap = new HashMap<>();
    private final Map<String, MutableLiveData<SkuDetails>> skuDetailsLiveDataMap = new HashMap<>();

    private final Set<Purchase> purchaseConsumptionInProcess = new HashSet<>();
    private final SingleMediatorLiveEvent<List<String>> newPurchase = new SingleMediatorLiveEvent<>();
    private final SingleMediatorLiveEvent<List<String>> purchaseConsumed =
            new SingleMediatorLiveEvent<>();
    private final MutableLiveData<Boolean> billingFlowInProcess = new MutableLiveData<>();

    // how long before the data source tries to reconnect to Google play
    private long reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
    // when was the last successful SkuDetailsResponse?
    private long skuDetailsResponseTime = -SKU_DETAILS_REQUERY_TIME;
    private final MutableLiveData<PurchaseResultListener.PurchaseState> billingFlowResult = new MutableLiveData<>();
    private final MutableLiveData<BillingServiceStatus> billServiceStatus = new MutableLiveData<>();
    private final MutableLiveData<SkuDetailsStatus> productsAvailability = new MutableLiveData<>();
    private final MutableLiveData<Set<String>> trialIneligibleSkuSet = new MutableLiveData<>();

    private final Set<String> purchasedSubsSkus = new HashSet<>();

    private final LoggingManager_ loggingManager;
    private boolean billingSetupComplete = false;

    /**
     * Static, so the pending-acknowledgement state belongs to the class rather than to one
     * instance. It is written only inside purchaseSynLock.
     */
    private static final MutableLiveData<Boolean> ackPendingLive = new MutableLiveData<>();
    /**
     * Replaced on every getInstance call, even when the singleton already exists, so the most
     * recent caller's listener receives purchase updates.
     */
    private static PurchaseListener purchaseListener;
    static volatile boolean isPendingPurchase = false;
    private static boolean isAckPending=false;
    static final Object purchaseSynLock = new Object();

    /**
     * Instance
     */
    private static volatile BillingDataSourceV4 sInstance;

    /**
     *
     * Returns the singleton instance of the class.
     */
    public static BillingDataSourceV4 getInstance(@NonNull Context context, PurchaseListener purchaseListener,
            @Nullable String[] knownInAppSKUs,
            @Nullable String[] knownSubscriptionSKUs,
            @Nullable String[] autoConsumeSKUs,
            @Nullable String[] optionalUpgradeOrDowngradeSubscriptionSKUs) {

        System.out.println("Known skus:");
        if (knownSubscriptionSKUs != null) {
            for(String sku: knownSubscriptionSKUs){
                System.out.println("sku = " + sku);
            }
        }
        System.out.println("---");
        System.out.println("optionalSKUs = " + optionalUpgradeOrDowngradeSubscriptionSKUs);

        // The listener is assigned outside the lock and before the instance check. The SKU arrays,
        // by contrast, only take effect on the first call that creates the instance; later calls
        // ignore them.
        BillingDataSourceV4.purchaseListener = purchaseListener;
        // Double-checked locking. It relies on sInstance being volatile, so that a fully
        // constructed instance is seen by threads that skip the lock.
        if (sInstance == null) {
            synchronized (BillingDataSourceV4.class) {
                if (sInstance == null) {
                    sInstance = new BillingDataSourceV4(context, knownInAppSKUs, knownSubscriptionSKUs, autoConsumeSKUs, optionalUpgradeOrDowngradeSubscriptionSKUs);
                }
            }
        }
        return sInstance;
    }

    /**
     * Private constructor
     */
    private BillingDataSourceV4(Context context,
            String[] knownInAppSKUs,
            String[] knownSubscriptionSKUs,
            String[] knownAutoConsumeSKUs,
            String[] optionalUpgradeOrDowngradeSubscriptionSKUs) {


        // asList returns a fixed-size view backed by the caller's array, so this list cannot grow,
        // and later writes to that array show through.
        this.knownInAppSKUs = knownInAppSKUs == null ? new ArrayList<>() : asList(knownInAppSKUs);
        this.knownSubscriptionSKUs = knownSubscriptionSKUs == null
                ? new ArrayList<>()
                : asList(knownSubscriptionSKUs);

        this.knownAutoConsumeSKUs = new HashSet<>();
        if (knownAutoConsumeSKUs != null) {
            this.knownAutoConsumeSKUs.addAll(asList(knownAutoConsumeSKUs));
        }

        this.optionalSKUs = new HashSet<>();
        if(optionalUpgradeOrDowngradeSubscriptionSKUs != null){
            this.optionalSKUs.addAll(asList(optionalUpgradeOrDowngradeSubscriptionSKUs));
        }
        // Must run before the billing client is built, so that both maps hold every known SKU
        // before any billing callback looks them up. It uses setValue, so the instance has to be
        // created on the main thread.
        initializeLiveData();

        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(this);

        loggingManager = LoggingManager_.getInstance_(context);
    }

    /**
     * Receives the result from {@link #querySkuDetailsAsync()}}.
     * <p>
     * Store the SkuDetails and post them in the {@link #skuDetailsLiveDataMap}. This allows other
     * parts of the app to use the {@link SkuDetails} to show SKU information to the user.
     */
    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult,
            @Nullable List<SkuDetails> skuDetailsList) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    Log.e(TAG, "onSkuDetailsResponse: "
                            + "Found null or empty SkuDetails. "
                            + "Check to see if the SKUs you requested are correctly published "
                            + "in the Google Play Console.");
                    Log.e(TAG, "onSkuDetailsResponse: "
                            + "Did not find all SkuDetails. "
                            + "Check to see if the SKUs you requested are correctly published "
                            + "in the Google Play Console.");
                    productsAvailability.postValue(SkuDetailsStatus.NOT_FOUND);
                } else {

                    for(SkuDetails skuDetails : skuDetailsList){
                        System.out.println("skuDetails = " + skuDetails.getSku());
                    }
                    System.out.println("---");
                    Set<String> skuDetailsRetrieved = new HashSet<>();
                    for (SkuDetails skuDetails : skuDetailsList) {
                        String sku = skuDetails.getSku();
                        MutableLiveData<SkuDetails> skuDetailsMutableLiveData = skuDetailsLiveDataMap.get(sku);
                        if (null != skuDetailsMutableLiveData) {
                            skuDetailsMutableLiveData.postValue(skuDetails);                            skuDetailsRetrieved.add(sku);
                        } else {
                            Log.e(TAG, "Unknown sku: " + sku);
                        }
                    }

                    // check to see all the non-optional skuDetails were retrieved.
                    boolean notAllSkuDetailsReturned = false;
                    // Checks against every known SKU, both in-app and subscription, not only the
                    // type requested by the query that produced this response.
                    for (final String sku : skuDetailsLiveDataMap.keySet()) {
                        // Optional SKUs may be absent from Google Play without marking products as
                        // NOT_FOUND.
                        if (!isOptional(sku) && !skuDetailsRetrieved.contains(sku)) {
                            notAllSkuDetailsReturned = true;
                            break;
                        }
                    }
                    if(!notAllSkuDetailsReturned){
                        Log.d(TAG, "All good with sku details");
                        System.out.println("All good with sku details");
                        productsAvailability.postValue(SkuDetailsStatus.READY);
                    }else {
                        Log.e(TAG, "onSkuDetailsResponse: "
                                + "Did not find all SkuDetails. "
                                + "Check to see if the SKUs you requested are correctly published "
                                + "in the Google Play Console.");
                        productsAvailability.postValue(SkuDetailsStatus.NOT_FOUND);
                    }
                }
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
            case BillingClient.BillingResponseCode.ERROR:
                Log.e(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            // These response codes are not expected.
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
            default:
                Log.wtf(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        }
        // Only a successful response counts as fresh data. Any other code resets the timestamp so
        // the next active observer triggers a new query.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            skuDetailsResponseTime = SystemClock.elapsedRealtime();
        } else {
            skuDetailsResponseTime = -SKU_DETAILS_REQUERY_TIME;
        }
    }

    private boolean isOptional(final String sku) {
        boolean optionalExistsInMap = optionalSKUs.contains(sku);
        return optionalExistsInMap;
    }

    private void initializeLiveData() {
        addSkuLiveData(knownInAppSKUs);
        addSkuLiveData(knownSubscriptionSKUs);
        billingFlowInProcess.setValue(false);
        billServiceStatus.setValue(BillingServiceStatus.DISCONNECTED);
        productsAvailability.setValue(SkuDetailsStatus.WAITING_FOR_RESPONSE);
    }

    /**
     * Creates a state holder and a details holder for every SKU. Lookups elsewhere treat a SKU
     * missing from these maps as unknown.
     */
    private void addSkuLiveData(List<String> itemsToAdd) {
        for (String sku : itemsToAdd) {
            MutableLiveData<SkuState> skStateMutableLiveData = new MutableLiveData<>();
            MutableLiveData<SkuDetails> skuDetailsMutableLiveData = new MutableLiveData<SkuDetails>() {

                @Override
                protected void onActive() {
                    // if the time between sku details responses is too long
                    if (SystemClock.elapsedRealtime() - skuDetailsResponseTime
                            > SKU_DETAILS_REQUERY_TIME) {
                        // The timestamp is set before the query is sent, so other SKU LiveData
                        // becoming active meanwhile don't start duplicate queries.
                        // onSkuDetailsResponse overwrites it with the real outcome.
                        skuDetailsResponseTime = SystemClock.elapsedRealtime();
                        Log.v(TAG, "Skus not fresh, requerying");
                        querySkuDetailsAsync();
                    }
                }
            };
            skuStateMap.put(sku, skStateMutableLiveData);
            skuDetailsLiveDataMap.put(sku, skuDetailsMutableLiveData);
        }
    }

    /**
     * Observe new single-time purchases.
     * <p>
     * SUBS purchases should be observed via {@link #isPurchased(String)}.
     *
     * @return {@link LiveData} which will update whenever a new purchase is made.
     */
    public final LiveData<List<String>> observeNewPurchases() {
        return newPurchase;
    }

    /**
     * Observe consumed purchase SKUs.
     *
     * @return {@link LiveData} which will update whenever a purchase is consumed.
     */
    public final LiveData<List<String>> observeConsumedPurchases() {
        return purchaseConsumed;
    }

    /**
     * Returns whether or not the user has purchased a Sku. It does this by returning a
     * {@link LiveData} that returns true if the SKU is in the PURCHASED state and the Purchase has
     * been acknowledged.
     * @param sku to get purchased status.
     * @return {@link LiveData} which indicates whether or not a SKU is currently purchased.
     */
    public LiveData<Boolean> isPurchased(String sku) {
        // The SKU must be a known one; the map has no entry otherwise.
        final LiveData<SkuState> skuStateLiveData = skuStateMap.get(sku);
        final LiveData<Boolean> isPurchasedLiveData =
                Transformations.map(skuStateLiveData, input ->
                        (input == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED));
        return isPurchasedLiveData;
    }

    /**
     * Determines if a SKU is enabled for purchase.
     * <p>
     * In order for a SKU to be enabled for purchase, it must 1) have SKUDetails from the Google
     * Billing server and 2) have no state yet or be in the UNPURCHASED state.
     * @param sku to check purchase state
     * @return {@link LiveData} which indicates whether or not a SKU is can currently be purchased.
     */
    public LiveData<Boolean> canPurchase(String sku) {
        MediatorLiveData<Boolean> productWithProductDetails = new MediatorLiveData<>();
        final LiveData<SkuDetails> skuDetailsLiveData = skuDetailsLiveDataMap.get(sku);
        final LiveData<SkuState> skuStateLiveData = skuStateMap.get(sku);
        // Evaluated once up front so the mediator holds a value before either source emits.
        canPurchaseFromSkuDetailsAndPurchaseLiveData(productWithProductDetails, skuDetailsLiveData, skuStateLiveData);
        productWithProductDetails.addSource(skuDetailsLiveData, skuDetails ->
                canPurchaseFromSkuDetailsAndPurchaseLiveData(productWithProductDetails, skuDetailsLiveData, skuStateLiveData));
        productWithProductDetails.addSource(skuStateLiveData, skuOwned ->
                canPurchaseFromSkuDetailsAndPurchaseLiveData(productWithProductDetails, skuDetailsLiveData, skuStateLiveData));
        return productWithProductDetails;
    }

    private void canPurchaseFromSkuDetailsAndPurchaseLiveData(
            MediatorLiveData<Boolean> productWithProductDetails,
            LiveData<SkuDetails> skuDetailsLiveData,
            LiveData<SkuState> skuStateLiveData) {
        SkuState skuState = skuStateLiveData.getValue();
        SkuDetails skuDetails = skuDetailsLiveData.getValue();
        // Without details the SKU is never purchasable, whatever its state.
        if (null == skuDetails) {
            productWithProductDetails.setValue(false);
        } else {
            productWithProductDetails.setValue(
                    skuState == null || skuState == SkuState.SKU_STATE_UNPURCHASED
            );
        }
    }


    /**
     * Returns the Title defined in the Google Play Developers Console.
     * @param sku to get title for
     * @return {@link LiveData} with the sku title.
     */
    public final LiveData<String> getSkuTitle(String sku) {
        final LiveData<SkuDetails> skuDetailsLiveData = skuDetailsLiveDataMap.get(sku);
        return Transformations.map(skuDetailsLiveData, SkuDetails::getTitle);
    }

    /**
     * Returns the Price with currency sign from Google Play Developers Console.
     * @param sku to get price for
     * @return {@link LiveData} with the sku price.
     */
    public final LiveData<String> getSkuPrice(String sku) {
        final LiveData<SkuDetails> skuDetailsLiveData = skuDetailsLiveDataMap.get(sku);
        return Transformations.map(skuDetailsLiveData, SkuDetails::getPrice);
    }

    /**
     * Returns the Sku description in Google Play Developers Console.
     * @param sku to get description for
     * @return {@link LiveData} with the sku description.
     */
    public final LiveData<String> getSkuDescription(String sku) {
        final LiveData<SkuDetails> skuDetailsLiveData = skuDetailsLiveDataMap.get(sku);
        return Transformations.map(skuDetailsLiveData, SkuDetails::getDescription);
    }

    public void refreshPurchasesAsync() {
        // Queries the current subscriptions and the subscription purchase history.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, purchaseList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "Problem getting subscriptions: " + billingResult.getDebugMessage());
            } else {
                processPurchaseList(purchaseList, knownSubscriptionSKUs);
            }
        });

        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, (billingResult, purchaseHistoryRecordList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "Problem getting subscriptions history: " + billingResult.getDebugMessage());
            } else {
                if (purchaseHistoryRecordList != null) {
                    for (PurchaseHistoryRecord purchaseHistoryRecord : purchaseHistoryRecordList) {
                        // purchasedSubsSkus only accumulates and is never cleared. A SKU seen once
                        // in history stays in the trial-ineligible set for the life of the
                        // instance.
                        purchasedSubsSkus.addAll(purchaseHistoryRecord.getSkus());
                    }
                }
            }
            // Posted even when the history query fails, carrying whatever was collected by earlier
            // calls.
            trialIneligibleSkuSet.postValue(purchasedSubsSkus);
        });

        Log.d(TAG, "Refreshing purchases started.");
    }

    /**
     * Called when the app is resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        Log.d(TAG, "ON_RESUME");

        final Boolean isFlowActive = billingFlowInProcess.getValue();

        // Only refresh when the billing client is set up and no billing flow is in progress
        if (billingSetupComplete && (isFlowActive == null || !isFlowActive)) {
            refreshPurchasesAsync();
        }
    }

    /**
     * Processes the purchases returned by Google Play Billing and updates the local SKU states.
     * @param purchasesList The list of purchases updated or queried
     * @param knownSkus SKUs to reset when missing from the list, or null if the list is partial
     */
    private void processPurchaseList(List<Purchase> purchasesList, List<String> knownSkus) {
        final Set<String> updatedSkus = new HashSet<>();
        if (null != purchasesList) {
            for (Purchase purchase : purchasesList) {
                for (String sku : purchase.getSkus()) {
                    MutableLiveData<SkuState> skuStateLiveData = skuStateMap.get(sku);
                    if (null == skuStateLiveData) {
                        Log.e(TAG, "Unknown SKU " + sku + ". Check to make sure "
                                + "SKU matches SKUS in the Play developer console.");
                    } else {
                        // Unknown SKUs are logged but not recorded, so they never protect anything
                        // from the reset below.
                        updatedSkus.add(sku);
                    }
                }
                // Process the purchase list if it is a Purchase
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    setSkuStateFromPurchase(purchase);
                    boolean isConsumable = false;
                    for (String sku : purchase.getSkus()) {
                        // A purchase is consumed only if it is marked consumable. The check breaks
                        // out as not consumable once a non-consumable SKU follows a consumable
                        // one.
                        if (knownAutoConsumeSKUs.contains(sku)) {
                            isConsumable = true;
                        } else {
                            if (isConsumable) {
                                // An item in this purchase is marked AutoConsume and one isn't.
                                // A purchase must be all one or the other.
                                Log.e(TAG, "Purchase cannot contain a mixture of consumable"
                                        + "and non-consumable items: " + purchase.getSkus());
                                isConsumable = false;
                                break;
                            }
                        }
                    }
                    if (isConsumable) {
                        // process this purchase for consumption
                        consumePurchase(purchase);
                    } else {
                        // Acknowledgement is left to the purchase listener. Already acknowledged
                        // non-consumables are not reported again.
                        if (!purchase.isAcknowledged()) {
                            purchaseListener.onPurchaseUpdate(purchase);
                        }
                    }
                } else {
                    // Purchases in any state other than PURCHASED, such as pending, are always
                    // reported to the listener.
                    purchaseListener.onPurchaseUpdate(purchase);
                    // Make sure to update the SkuState.PENDING
                    setSkuStateFromPurchase(purchase);
                }
            }
        } else {
            Log.d(TAG, "Empty purchase list.");
        }
        // Known SKUs missing from the response are reset to unpurchased.
        if (null != knownSkus) {
            // Runs after the purchase loop, because updatedSkus must be complete before anything
            // is reset.
            for (String sku : knownSkus) {
                if (!updatedSkus.contains(sku)) {
                    setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED);
                }
            }
        }
        // Update the pending acknowledgement state.
        checkPurchasesAcknowledgedment(purchasesList,knownSkus!=null);

    }

    private void checkPurchasesAcknowledgedment(List<Purchase> purchasesList, boolean isFull) {
        synchronized (purchaseSynLock) {

            boolean isUnackowledegedPurchases = isThereAnyUnackowledegedPurchase(purchasesList);
            // A full list decides the flag outright. A partial list can only set it, because
            // purchases it leaves out may still be unacknowledged.
            if (isFull) isPendingPurchase = isUnackowledegedPurchases;
            else isPendingPurchase = isPendingPurchase || isUnackowledegedPurchases;
            // The flag, the LiveData and isAckPending are all written inside the lock, so
            // getIsAckPending never sees a half-updated state.
            ackPendingLive.postValue(isPendingPurchase);
            isAckPending = isPendingPurchase;
        }
    }

    public LiveData<Boolean> getAckPendingLiveData() {
        return ackPendingLive;
    }


    /**
     * Iterates the list directly. Only PURCHASED items count; pending ones never make this true.
     */
    boolean isThereAnyUnackowledegedPurchase(List<Purchase> purchasesList) {
        boolean isOk = false;
        for (Purchase purchase : purchasesList) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged()) {
                    isOk = true;
                    break;

                }
            }
        }
        return isOk;
    }

    /**
     * Calls the billing client functions to query sku details for both the inapp and subscription
     * SKUs. SKU details are useful for displaying item names and price lists to the user, and are
     * required to make a purchase.
     */
    private void querySkuDetailsAsync() {
        // Sends one request per SKU type, so onSkuDetailsResponse runs up to twice per refresh,
        // each time with only that type's details.
        if (null != knownInAppSKUs && !knownInAppSKUs.isEmpty()) {
            billingClient.querySkuDetailsAsync(
                    SkuDetailsParams.newBuilder()
                            .setType(BillingClient.SkuType.INAPP)
                            .setSkusList(knownInAppSKUs)
                            .build(),
                    this);
        }
        if (null != knownSubscriptionSKUs && !knownSubscriptionSKUs.isEmpty()) {
            billingClient.querySkuDetailsAsync(
                    SkuDetailsParams.newBuilder()
                            .setType(BillingClient.SkuType.SUBS)
                            .setSkusList(knownSubscriptionSKUs)
                            .build(),
                    this);
        }
    }

    /**
     * Call consume purchase for sku and presents a log in the logcat if there is an error or success. This function is utilized
     * to correctly manage one-time in-app products.
     *
     * @param sku the in-app SKU to consume
     */
    public void consumeInappPurchase(String sku) {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, purchaseList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "Problem getting purchases: " + billingResult.getDebugMessage());
            } else {
                // Only the first purchase containing the SKU is consumed. The log below runs both
                // when the query fails and when no purchase matches.
                for (Purchase purchase : purchaseList) {
                    for (String purchaseSku : purchase.getSkus()) {
                        if (purchaseSku.equals(sku)) {
                            consumePurchase(purchase);
                            return;
                        }
                    }
                }
            }
            Log.e(TAG, "Unable to consume SKU: " + sku + " Sku not found.");
        });
    }

    /**
     * Calls the billing client functions to consume a purchase,
     * update SkuState to UNPURCHASED and post a List of String SKUs.
     *
     * @param purchase being consumed
     */
    private void consumePurchase(final Purchase purchase) {
        // weak check to make sure we're not already consuming the sku
        if (purchaseConsumptionInProcess.contains(purchase)) {
            // already consuming
            return;
        }
        // The guard lasts only until the consume callback. It relies on Purchase equality to spot
        // a repeat request for the same purchase.
        purchaseConsumptionInProcess.add(purchase);
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
            // Removed before the result is checked, so a failed consumption can be attempted
            // again.
            purchaseConsumptionInProcess.remove(purchase);
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.d(TAG, "Consumption successful. Delivering entitlement.");
                // post the consumed skus so applicable views can react and update as necessary
                purchaseConsumed.postValue(purchase.getSkus());
                for (String sku : purchase.getSkus()) {
                    setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED);
                }
                newPurchase.postValue(purchase.getSkus());
            } else {
                Log.e(TAG, "Error while consuming: " + billingResult.getDebugMessage());
            }
            Log.d(TAG, "End consumption flow.");
        };
        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Receives the result of the billing client setup and prepares the app for billing.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(TAG, "onBillingSetupFinished: " + responseCode + " " + debugMessage);
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The billing client is ready. Perform queries for SKU details and purchases here.
            // reset the reconnect delay to its start value
            reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
            billingSetupComplete = true;
            billServiceStatus.postValue(BillingServiceStatus.CONNECTED);
            querySkuDetailsAsync();
            refreshPurchasesAsync();
            return;
        }
        // Only BILLING_UNAVAILABLE changes the reported status. Every other failure keeps the
        // previous status, and all failures are retried.
        if(responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE){
            billServiceStatus.postValue(BillingServiceStatus.UNAVAILABLE);
        }
        retryBillingServiceConnectionWithExponentialBackoff();
    }

    /**
     * Called when the connection to the billing service is lost; marks the service as
     * disconnected and schedules a reconnect.
     */
    @Override
    public void onBillingServiceDisconnected() {
        // Cleared so resume() stops refreshing purchases until setup succeeds again.
        billingSetupComplete = false;
        billServiceStatus.setValue(BillingServiceStatus.DISCONNECTED);
        retryBillingServiceConnectionWithExponentialBackoff();
    }

    private void setSkuStateFromPurchase(Purchase purchase) {
        for (String purchaseSku : purchase.getSkus()) {

            MutableLiveData<SkuState> skuStateLiveData = skuStateMap.get(purchaseSku);
            if (null == skuStateLiveData) {
                Log.e(TAG, "Unknown SKU " + purchaseSku + ". Check to make sure "
                        + "SKU matches SKUS in the Play developer console.");
            } else {
                switch (purchase.getPurchaseState()) {
                    case Purchase.PurchaseState.PENDING:
                        skuStateLiveData.postValue(SkuState.SKU_STATE_PENDING);
                        break;
                    case Purchase.PurchaseState.UNSPECIFIED_STATE:
                        skuStateLiveData.postValue(SkuState.SKU_STATE_UNPURCHASED);
                        break;
                    case Purchase.PurchaseState.PURCHASED:
                        // Unacknowledged purchases get SKU_STATE_PURCHASED, which isPurchased
                        // reports as false and canPurchase as not purchasable.
                        if (purchase.isAcknowledged()) {
                            skuStateLiveData.postValue(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
                        } else {
                            skuStateLiveData.postValue(SkuState.SKU_STATE_PURCHASED);
                        }
                        break;
                    default:
                        Log.e(TAG, "Purchase in unknown state: " + purchase.getPurchaseState());
                }
            }
        }
    }

    private void setSkuState(String sku, SkuState skuState) {
        MutableLiveData<SkuState> skuStateLiveData = skuStateMap.get(sku);
        if (null == skuStateLiveData) {
            Log.e(TAG, "Unknown SKU " + sku + ". Check to make sure "
                    + "SKU matches SKUS in the Play developer console.");
        } else {
            skuStateLiveData.postValue(skuState);
        }
    }


    /**
     * Retries failed service connections with exponential back-off: the time to wait between
     * subsequent attempts doubles with every failed call, up to a maximum.
     */
    private void retryBillingServiceConnectionWithExponentialBackoff() {
        // Waits for the current delay and then doubles it for the next failure. The first retry
        // therefore waits 1000 ms and the second 2000 ms.
        handler.postDelayed(() -> billingClient.startConnection(this),
                reconnectMilliseconds);
        reconnectMilliseconds = Math.min(reconnectMilliseconds * 2,
                RECONNECT_TIMER_MAX_TIME_MILLISECONDS);
    }

    public void launchBillingFlow(Activity activity, String referralCode, String sku, String... upgradeSkus) {
        // The SKU must be known (the map has no entry otherwise) and its details must already be
        // loaded, or the flow is not launched.
        SkuDetails skuDetails = skuDetailsLiveDataMap.get(sku).getValue();
        if (skuDetails != null) {
            BillingFlowParams.Builder billingFlowParamsBuilder = getBillingFlowParamsBuilder(activity, referralCode, skuDetails);

            // Any upgradeSkus name the existing subscriptions to be replaced by this purchase.
            if (upgradeSkus != null && upgradeSkus.length > 0) {
                launchFlowForUpOrDownGrade(activity, upgradeSkus, billingFlowParamsBuilder);
            } else {
                launchRegularBillingFlow(activity, billingFlowParamsBuilder);
            }
        } else {
            Log.e(TAG, "SkuDetails not found for: " + sku);
        }
    }

    @NonNull
    private static BillingFlowParams.Builder getBillingFlowParamsBuilder(Activity activity, String referralCode, SkuDetails skuDetails) {
        BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
        billingFlowParamsBuilder.setSkuDetails(skuDetails);
        // The account id is the prefix plus the user id; a user id of 42 gives "userId:42".
        billingFlowParamsBuilder.setObfuscatedAccountId(USER_ID_PREFIX + AuthenticationManager_.getInstance_(activity.getApplicationContext()).getUserId());
        // The referral code is carried as the profile id only when present.
        if (referralCode != null) {
            billingFlowParamsBuilder.setObfuscatedProfileId(referralCode);
        }
        return billingFlowParamsBuilder;
    }

    private void launchRegularBillingFlow(Activity activity, BillingFlowParams.Builder billingFlowParamsBuilder) {
        try {
            BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build());

            if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                // Set only when the launch succeeds. onPurchasesUpdated clears it.
                billingFlowInProcess.postValue(true);
            } else {
                ToastUtil.showToast(activity, "Billing failed: " + billingResult.getDebugMessage(), Toast.LENGTH_LONG);
                Log.e(TAG, "Billing failed: + " + billingResult.getDebugMessage());
            }
        } catch (Exception exc) {
            FirebaseCrashlytics.getInstance().recordException(exc);
            // Exceptions from launching are recorded and shown, never rethrown to the caller.
            ToastUtil.showToast(activity, "Billing failed: " + exc.getMessage(), Toast.LENGTH_LONG);
        }
    }

    private void launchFlowForUpOrDownGrade(Activity activity, String[] upgradeSkus, BillingFlowParams.Builder billingFlowParamsBuilder) {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, purchaseList) -> {
            List<Purchase> purchasesToReplace = new LinkedList<>();
            // A failed query leaves the list empty and falls through to the no-token result.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "Problem getting purchases: " + billingResult.getDebugMessage());
            } else {
                if (purchaseList != null) {
                    for (Purchase purchase : purchaseList) {
                        for (String newSkuToPurchase : upgradeSkus) {
                            for (String existingSkuPurchase : purchase.getSkus()) {
                                // The contains check keeps a purchase holding several matching
                                // SKUs from being counted more than once.
                                if (existingSkuPurchase.equals(newSkuToPurchase) && !purchasesToReplace.contains(purchase)) {
                                    purchasesToReplace.add(purchase);
                                }
                            }
                        }
                    }
                }
            }
            // Exactly one current subscription must match. With none, the no-token result is
            // posted. With more than one, nothing is posted and no flow starts.
            switch (purchasesToReplace.size()) {
                case 0:
                    billingFlowResult.postValue(PurchaseResultListener.PurchaseState.PURCHASE_STATE_NO_TOKEN_FOR_UPGRADE);
                    break;
                case 1:
                    billingFlowParamsBuilder.setSubscriptionUpdateParams(
                            SubscriptionUpdateParams.newBuilder()
                                    .setOldPurchaseToken(purchasesToReplace.get(0).getPurchaseToken()).build());
                    // Launched from the query callback, with the old purchase token added to the
                    // builder passed in.
                    BillingResult billingResult2 = billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build());
                    if (billingResult2.getResponseCode() == BillingResponseCode.OK) {
                        billingFlowInProcess.postValue(true);
                    } else {
                        Log.e(TAG, "Billing failed: + " + billingResult2.getDebugMessage());
                    }
                    break;
                default:
                    Log.e(TAG, purchasesToReplace.size() + " subscriptions subscribed to. Upgrade not possible.");
            }

        });
    }


    public LiveData<Boolean> getBillingFlowInProcess() {
        return billingFlowInProcess;
    }

    public LiveData<PurchaseResultListener.PurchaseState> getBillingFlowResult() {
        return billingFlowResult;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        System.out.println("onPurchasesUpdated");
        // Built before the switch, so every response code is logged with its name.
        String message = "BillingResult: Debug message: " + billingResult.getDebugMessage() + ", code: " + billingResult.getResponseCode() + ", code name: " + getCodeName(billingResult.getResponseCode());
        loggingManager.log(message, "Billing", "DEBUG");
        System.out.println("message = " + message);

        switch (billingResult.getResponseCode()) {
            case BillingResponseCode.USER_CANCELED:
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase");
                break;

            case BillingResponseCode.ITEM_ALREADY_OWNED:
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item");
                break;
            case BillingResponseCode.DEVELOPER_ERROR:
                Log.e(TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                );
                break;
            case BillingResponseCode.OK:
                if (purchases != null) {
                    // Success with purchases returns early, so no billingFlowResult is posted.
                    // Observers learn of the outcome through SKU state and the purchase listener.
                    processPurchaseList(purchases, null);
                    billingFlowInProcess.postValue(false);
                    return;
                } else {
                    Log.d(TAG, "Null Purchase List Returned from OK response!");
                }
                break;
            default:
                Log.d(
                        TAG,
                        "BillingResult [" + billingResult.getResponseCode() + "]: "
                                + billingResult.getDebugMessage()
                );
                break;

        }
        // Every other outcome ends the flow and posts a mapped result. An OK with a null list maps
        // to PURCHASE_STATE_UNKNOWN.
        billingFlowInProcess.postValue(false);
        PurchaseResultListener.PurchaseState billingFlowResult1 = getBillingFlowResult(billingResult);
        billingFlowResult.postValue(billingFlowResult1);
    }

    private String getCodeName(int responseCode) {
        switch (responseCode) {
            case BillingResponseCode.OK:
                return "OK";
            case BillingResponseCode.USER_CANCELED:
                return "USER_CANCELED";
            case BillingResponseCode.SERVICE_UNAVAILABLE:
                return "SERVICE_UNAVAILABLE";
            case BillingResponseCode.BILLING_UNAVAILABLE:
                return "BILLING_UNAVAILABLE";
            case BillingResponseCode.ITEM_UNAVAILABLE:
                return "ITEM_UNAVAILABLE";
            case BillingResponseCode.DEVELOPER_ERROR:
                return "DEVELOPER_ERROR";
            case BillingResponseCode.NETWORK_ERROR:
                return "NETWORK_ERROR";
            case BillingResponseCode.ITEM_ALREADY_OWNED:
                return "ITEM_ALREADY_OWNED";
            case BillingResponseCode.ITEM_NOT_OWNED:
                return "ITEM_NOT_OWNED";
            case BillingResponseCode.ERROR:
                return "ERROR";
            case BillingResponseCode.SERVICE_TIMEOUT:
                return "SERVICE_TIMEOUT";
            case BillingResponseCode.FEATURE_NOT_SUPPORTED:
                return "FEATURE_NOT_SUPPORTED";
            case BillingResponseCode.SERVICE_DISCONNECTED:
                return "SERVICE_DISCONNECTED";
            default:
                // Codes not listed above get "-".
                return "-";
        }
    }

    /**
     * Only cancellation and already owned have their own result; every other code maps to
     * PURCHASE_STATE_UNKNOWN.
     */
    private PurchaseResultListener.PurchaseState getBillingFlowResult(BillingResult billingResult) {
        switch (billingResult.getResponseCode()) {
            case BillingResponseCode.USER_CANCELED:
                return PurchaseResultListener.PurchaseState.PURCHASE_STATE_CANCELED;
            case BillingResponseCode.ITEM_ALREADY_OWNED:
                return PurchaseResultListener.PurchaseState.PURCHASE_STATE_ALREADY_OWNED;
            default:
                return PurchaseResultListener.PurchaseState.PURCHASE_STATE_UNKNOWN;
        }
    }

    // Getters

    LiveData<SkuDetails> getSkuDetails(String sku) {
        return skuDetailsLiveDataMap.get(sku);
    }

    LiveData<SkuState> getSkuState(String sku) {
        return skuStateMap.get(sku);
    }


    /**
     * An enum that defines the states that the SkuDetails for our {@link BillingClient} can be in.
     */
    public enum SkuDetailsStatus {
        READY,
        NOT_FOUND,
        WAITING_FOR_RESPONSE
    }


    /**
     * An enum that defines the connection states of the {@link BillingClient}.
     */
    public enum BillingServiceStatus {
        UNAVAILABLE,
        DISCONNECTED,
        CONNECTED
    }

    public enum SkuState {
        /**
         * SKU has not been purchased by the user.
         */
        SKU_STATE_UNPURCHASED,

        /**
         * SKU state is pending.
         */
        SKU_STATE_PENDING,

        /**
         * SKU state has been purchased but not yet acknowledged.
         */
        SKU_STATE_PURCHASED,

        /**
         * SKU state has been purchased and acknowledged.
         */
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    public LiveData<BillingServiceStatus> getServiceStatus(){
        return billServiceStatus;
    }


    public LiveData<SkuDetailsStatus> getProductsAvailability() {
        return productsAvailability;
    }

    public LiveData<Set<String>> getTrialIneligibleSkuSet() {
        return trialIneligibleSkuSet;
    }


    public boolean getIsAckPending(){
       // Reads under the same lock used by checkPurchasesAcknowledgedment, so the value matches
       // the last full update.
       synchronized (purchaseSynLock) {
            return isAckPending;
        }
    }

}
