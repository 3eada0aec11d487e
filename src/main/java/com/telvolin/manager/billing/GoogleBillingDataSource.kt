/*
 * Wraps the Play Billing client as a single shared instance that connects when it is built, then
 * queries product details and existing purchases once setup succeeds. It publishes the results as
 * LiveData keyed by product ID. Connection callbacks drive the flow: an OK setup starts both
 * queries, while a failure or disconnect schedules a reconnect on the main-thread handler with a
 * delay that doubles each time. Purchases from the query callbacks and from the purchase flow all
 * pass through processPurchaseList. That method updates each product's state, consumes
 * auto-consume products, notifies the shared purchaseListener and recomputes the
 * pending-acknowledgment flag. launchBillingFlow needs setup complete and the product's details
 * already loaded, and it picks a subscription offer token through classifyOffer and offerPriority.
 */
package com.telvolin.manager.billing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.telvolin.logging.LoggingManager_
import kotlin.math.min
import pl.com.ixrilix.archiannotations.api.SingleMediatorLiveEvent

/**
 * The constructor is private and instances come only from getInstance, so the SKU lists given on
 * the first call fix which products get LiveData entries for the whole process.
 */
class GoogleBillingDataSource private constructor(
    private val app: Application,
    knownInAppSKUs: List<String>?,
    knownSubscriptionSKUs: List<String>?,
    autoConsumeSKUs: List<String>?,
    optionalSKUs: List<String>?
) : DefaultLifecycleObserver,
    PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Built lazily on first access, which happens in init. The data source registers itself as the
     * purchase listener, and pending purchases are enabled for one-time products and prepaid plans
     * so PENDING states can reach processPurchaseList.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(app).setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .enablePrepaidPlans()
                    .build()
            )
            .enableAutoServiceReconnection()
            .build()
    }
    private val loggingManager = LoggingManager_.getInstance_(app)
    /**
     * Set to true only by an OK setup result and cleared on disconnect. queryProductDetailsAsync
     * and launchBillingFlow do nothing while it is false.
     */
    private var billingSetupComplete = false

    /**
     * Ranking used by getBestOfferToken when no preferred offer matches. A lower index wins, so a
     * free trial beats every other type and a plain base offer is chosen last.
     */
    private val offerPriority = listOf(
        OfferType.FreeTrial::class,
        OfferType.FreePromo::class,
        OfferType.IntroductoryRecurring::class,
        OfferType.IntroOneTime::class,
        OfferType.PromoDiscount::class,
        OfferType.PromoMultiPhase::class,
        OfferType.Base::class
    )

    // Live Data Keys
    private val knownInAppProducts = knownInAppSKUs?.toList() ?: emptyList()
    /**
     * toList and toSet build new collections, so later changes to the caller's lists do not affect
     * this instance. A null list means no products of that kind.
     */
    private val knownSubscriptionProducts = knownSubscriptionSKUs?.toList() ?: emptyList()
    /**
     * Purchased products listed here are consumed automatically, which returns their state to
     * UNPURCHASED.
     */
    private val knownAutoConsumeProducts = autoConsumeSKUs?.toSet() ?: emptySet()
    /**
     * Optional products may be missing from the details response without turning
     * productsAvailability into NOT_FOUND.
     */
    private val optionalProducts = optionalSKUs?.toMutableSet() ?: mutableSetOf()

    // Live Data Responses
    private val productDetailsLiveDataMap =
        mutableMapOf<String, MutableLiveData<ProductDetails?>>()
    /**
     * Holds one state LiveData per known product. Purchases of products missing from this map are
     * skipped by every state update.
     */
    private val productStateMap = mutableMapOf<String, MutableLiveData<SkuState>>()
    /**
     * True from the moment launchBillingFlow starts a flow until onPurchasesUpdated reports back
     * or the launch itself fails. While it is true, a second launch is refused.
     */
    val billingFlowInProcess = MutableLiveData(false)
    /**
     * Only failed or empty flows post here. A flow that succeeds with purchases reports through
     * purchaseListener instead.
     */
    val billingFlowResult =
        MutableLiveData<PurchaseResultListener.PurchaseState>()
    val billServiceStatus = MutableLiveData(BillingServiceStatus.DISCONNECTED)
    /**
     * Stays WAITING_FOR_RESPONSE until a product details query answers, and also when both product
     * lists are empty and no query is sent.
     */
    val productsAvailability = MutableLiveData(SkuDetailsStatus.WAITING_FOR_RESPONSE)

    val trialIneligibleProductSet = MutableLiveData<Set<String>>(emptySet())

    // Purchases
    private val activeSubscriptions = mutableSetOf<Purchase>()
    /**
     * Keeps a second consume request from being sent for a purchase whose first request has not
     * yet returned.
     */
    private val purchaseConsumptionInProcess = mutableSetOf<Purchase>()
    /**
     * Both events receive a purchase's product list once that purchase has been consumed
     * successfully.
     */
    private val newPurchase = SingleMediatorLiveEvent<List<String>>()
    private val purchaseConsumed = SingleMediatorLiveEvent<List<String>>()

    /**
     * Delay before the next reconnect attempt. It starts at one second, doubles after each
     * scheduled retry and returns to one second after an OK setup.
     */
    private var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
    private var productDetailsResponseTime = -PRODUCT_DETAILS_REQUERY_TIME

    /**
     * Shared by checkPurchasesAcknowledgment and getIsAckPending so the pending flags are written
     * and read under one lock.
     */
    private val purchaseSynLock = Any()
    /**
     * Carries the previous result into partial updates from the purchase flow, which do not list
     * every purchase.
     */
    @Volatile
    private var isPendingPurchase = false
    private var isAckPending = false

    /**
     * Receives the same value as isAckPending on each acknowledgment check. Because it is posted,
     * observers see it on the main thread.
     */
    val ackPendingLive = MutableLiveData<Boolean>()

    /**
     * Only product IDs passed at construction have an entry, and any other ID throws
     * IllegalStateException through error. The returned LiveData holds null until a details
     * response includes the product.
     */
    fun getProductDetails(productId: String): LiveData<ProductDetails?> {
        return productDetailsLiveDataMap[productId]
            ?: error("ProductDetails LiveData not found for productId: $productId")
    }

    /**
     * Reads under the lock, so the value matches the last completed acknowledgment check.
     */
    fun getIsAckPending(): Boolean {
        synchronized(purchaseSynLock) {
            return isAckPending
        }
    }

    /**
     * The maps are filled before startConnection so setup callbacks and query results find an
     * entry for each known product. Touching billingClient here also builds it.
     */
    init {
        for (productId in (knownInAppProducts + knownSubscriptionProducts)) {
            productDetailsLiveDataMap[productId] = MutableLiveData<ProductDetails?>()
            productStateMap[productId] = MutableLiveData<SkuState>()
        }

        // Connect to the billing service
        billingClient.startConnection(this)
    }

    /**
     * Receives purchase updates after a launch of the billing flow. On success the returned
     * purchases are processed; otherwise the billing flow result is posted.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        userPurchasesList: List<Purchase>?
    ) {
        var logBillingResult = "BillingResult: "
        logBillingResult += "Debug message: " + billingResult.debugMessage + ", "
        logBillingResult += "code: " + billingResult.responseCode + ", "
        logBillingResult += "code name: " + getCodeName(billingResult.responseCode)
        Log.d(TAG, logBillingResult)

        // Only OK with a non-null list counts as a finished flow. Every other outcome, including
        // OK with a null list, falls through and posts a failure result.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> if (userPurchasesList != null) {
                // A null productsToUpdate marks this list as partial: products missing from it
                // keep their state, and an earlier pending-acknowledgment flag is kept.
                processPurchaseList(userPurchasesList, null)
                billingFlowInProcess.postValue(false)
                return
            } else {
                Log.d(TAG, "Null Purchase List Returned from OK response!")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.i(
                TAG,
                "onPurchasesUpdated: User canceled the purchase"
            )
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Log.i(
                TAG,
                "onPurchasesUpdated: The user already owns this item"
            )
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Log.e(
                TAG,
                "onPurchasesUpdated: Developer error - check Play Console config"
            )
            else -> Log.d(
                TAG,
                "BillingResult [" + billingResult.responseCode + "]: " + billingResult.debugMessage
            )
        }

        // Either purchase failed or was never received (if there is, for instance, a network
        // failure).
        billingFlowInProcess.postValue(false)
        // Example: USER_CANCELED maps to PURCHASE_STATE_CANCELED, while OK with a null list maps
        // to PURCHASE_STATE_UNKNOWN.
        val result = getBillingFlowResult(billingResult)
        billingFlowResult.postValue(result)
    }

    /**
     * Maps a BillingClient response code to its name for logging.
     */
    private fun getCodeName(responseCode: Int): String {
        // Used only to build log text. Codes not listed here are logged as a dash.
        when (responseCode) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> return "BILLING_UNAVAILABLE"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> return "DEVELOPER_ERROR"
            BillingClient.BillingResponseCode.ERROR -> return "ERROR"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> return "FEATURE_NOT_SUPPORTED"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> return "ITEM_ALREADY_OWNED"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> return "ITEM_NOT_OWNED"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> return "ITEM_UNAVAILABLE"
            BillingClient.BillingResponseCode.NETWORK_ERROR -> return "NETWORK_ERROR"
            BillingClient.BillingResponseCode.OK -> return "OK"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> return "SERVICE_DISCONNECTED"
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> return "SERVICE_TIMEOUT"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> return "SERVICE_UNAVAILABLE"
            BillingClient.BillingResponseCode.USER_CANCELED -> return "USER_CANCELED"
            else -> return "-"
        }
    }

    /**
     * Only two response codes get their own state. All others, network and service errors
     * included, become PURCHASE_STATE_UNKNOWN.
     */
    private fun getBillingFlowResult(
        billingResult: BillingResult
    ): PurchaseResultListener.PurchaseState {
        return when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> PurchaseResultListener.PurchaseState.PURCHASE_STATE_ALREADY_OWNED
            BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseResultListener.PurchaseState.PURCHASE_STATE_CANCELED
            else -> PurchaseResultListener.PurchaseState.PURCHASE_STATE_UNKNOWN
        }
    }

    /**
     * Clearing the flag first blocks queries and launches until the next OK setup. The retry uses
     * the current backoff delay.
     */
    override fun onBillingServiceDisconnected() {
        billingSetupComplete = false
        billServiceStatus.setValue(BillingServiceStatus.DISCONNECTED)
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    /**
     * Called to notify that setup is complete.
     *
     * @param billingResult The billing result.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Resetting the delay means a later disconnect starts retrying after one second
                // again.
                reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
                // Must be set before queryProductDetailsAsync runs, because that method checks the
                // flag and otherwise does nothing.
                billingSetupComplete = true
                billServiceStatus.postValue(BillingServiceStatus.CONNECTED)

                // The billing client is ready. You can query product details and purchases here.
                queryProductDetailsAsync()
                queryExistingPurchases()
            }

            // UNAVAILABLE is reported, but reconnection still goes on, so the status can later
            // become CONNECTED.
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                billServiceStatus.postValue(BillingServiceStatus.UNAVAILABLE)
                retryBillingServiceConnectionWithExponentialBackoff()
            }

            else -> retryBillingServiceConnectionWithExponentialBackoff()
        }
    }

    /**
     * Retries the billing service connection with exponential backoff, maxing out at the time
     * specified by RECONNECT_TIMER_MAX_TIME_MILLISECONDS.
     */
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        // The delay used is the value before doubling. Successive failures wait 1 s, 2 s, 4 s and
        // so on up to 512 s, then 900000 ms (15 minutes) from the eleventh retry on. The handler
        // runs the retry on the main looper.
        handler.postDelayed(
            { billingClient.startConnection(this@GoogleBillingDataSource) },
            reconnectMilliseconds
        )
        // min holds the value at the cap once it is reached, because doubling 900000 ms again
        // still yields the cap.
        reconnectMilliseconds = min(
            reconnectMilliseconds * 2,
            RECONNECT_TIMER_MAX_TIME_MILLISECONDS
        )
    }


    /**
     * Query Google Play Billing for existing product details, the cached [ProductDetails]
     * list is updated if appropriate.
     *
     */
    private fun queryProductDetailsAsync() {
        // Without a completed setup the call does nothing and leaves availability unchanged.
        if (billingSetupComplete) {
            // Product Details Query Request
            val allProductDetails = mutableListOf<QueryProductDetailsParams.Product>()

            // In-app and subscription products go into one request, each tagged with its own
            // product type.
            for (productId in knownInAppProducts) {
                allProductDetails.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            }

            for (productId in knownSubscriptionProducts) {
                allProductDetails.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }

            // Returning here leaves productsAvailability at WAITING_FOR_RESPONSE.
            if (allProductDetails.isEmpty()) {
                return
            }
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(allProductDetails)
                    .build()

            // Results are posted to the product details LiveData.
            billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                if (billingResult.responseCode != BillingResponseCode.OK) {

                    // A non-OK response marks availability NOT_FOUND without touching cached
                    // details, so earlier values remain.
                    productsAvailability.postValue(SkuDetailsStatus.NOT_FOUND)
                    return@queryProductDetailsAsync
                }

                val fetchedSkus = mutableSetOf<String>()

                for (productDetail in productDetailsList.productDetailsList) {
                    val productId = productDetail.productId
                    fetchedSkus.add(productId)
                    // Products this instance did not register have no entry, and the ?. call skips
                    // them.
                    productDetailsLiveDataMap[productId]?.postValue(productDetail)
                }

                // Example: known IDs a and b, with b optional. A response with only a gives READY,
                // while a response with only b gives NOT_FOUND.
                val hasAllRequiredProducts = productDetailsLiveDataMap.keys.all { skuId ->
                    isOptional(skuId) || skuId in fetchedSkus
                }

                productsAvailability.postValue(if (hasAllRequiredProducts) SkuDetailsStatus.READY else SkuDetailsStatus.NOT_FOUND)

                // Records when the last successful response arrived, on the elapsed-realtime
                // clock, which keeps counting during deep sleep.
                productDetailsResponseTime = SystemClock.elapsedRealtime()
            }
        }
    }


    private fun isOptional(productId: String) = productId in optionalProducts


    /**
     * Query Google Play Billing for existing purchases.
     *
     * New purchases will be provided to the purchase listener
     */
    fun queryExistingPurchases() {
        Log.d(TAG, "Refreshing purchases started.")

        // Sends two independent asynchronous queries whose callbacks may arrive in either order.
        // Each callback passes a complete list for its type together with that type's known
        // products, so known products missing from the result are reset.
        val subsParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient.queryPurchasesAsync(subsParams) { billingResult, purchases ->
            if (billingResult.responseCode != BillingResponseCode.OK) {
                // On failure, states and the acknowledgment flag for this type are left as they
                // were.
                Log.e(TAG, "Problem getting subscriptions")
                return@queryPurchasesAsync
            }
            processPurchaseList(purchases, knownSubscriptionProducts)
        }

        val inAppParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        billingClient.queryPurchasesAsync(inAppParams) { billingResult, purchases ->
            if (billingResult.responseCode != BillingResponseCode.OK) {
                Log.e(TAG, "Problem getting in-app purchases")
                return@queryPurchasesAsync
            }
            processPurchaseList(purchases, knownInAppProducts)
        }
    }

    private fun processPurchaseList(
        purchases: List<Purchase>?,
        productsToUpdate: List<String>?
    ) {
        // Collects the known products seen in this list. Afterwards it decides which products in
        // productsToUpdate get reset.
        val updatedProducts = HashSet<String>()
        if (null != purchases) {
            // Cleared whenever a non-null list arrives, then refilled only with purchased items
            // that belong to known subscriptions.
            activeSubscriptions.clear()

            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    for (product: String in purchase.products) {
                        if (knownSubscriptionProducts.contains(product)) {
                            activeSubscriptions.add(purchase)
                        }
                    }
                }
                // Any purchase state counts here, so a pending purchase also keeps its product
                // from being reset.
                for (product: String in purchase.products) {
                    if (productStateMap[product] == null) {
                        continue
                    }
                    updatedProducts.add(product)
                }
                //consume purchase
                if (purchase.purchaseState == PurchaseState.PURCHASED) {
                    // The state is set before consumption, and a successful consume later
                    // overwrites it with UNPURCHASED.
                    setProductStateFromPurchase(purchase)
                    // A non-consumable product following a consumable one resets the flag
                    var isConsumable = false
                    // The flag ends up reflecting only the last product: for products [x, y] with
                    // only x auto-consume it is false, and for [y, x] it is true.
                    for (product: String in purchase.products) {
                        if (knownAutoConsumeProducts.contains(product)) {
                            isConsumable = true
                        } else if (isConsumable) {
                            isConsumable = false
                        }
                    }
                    if (isConsumable) {
                        consumePurchase(purchase)
                        // Auto-consumed purchases are not passed to purchaseListener on this path.
                        continue
                    }
                    // Purchased items that are already acknowledged are not reported again. Only
                    // unacknowledged ones reach the listener.
                    if (!purchase.isAcknowledged) {
                        purchaseListener?.onPurchaseUpdate(purchase)
                    }

                } else {
                    // Pending and unspecified purchases are always reported, whatever their
                    // acknowledgment.
                    purchaseListener?.onPurchaseUpdate(purchase)

                    setProductStateFromPurchase(purchase)
                }
            }
        }
        // Clear purchase states of products that are not returned in the purchases List.
        if (productsToUpdate != null) {
            // Example: known subscriptions a and b, with only a in the result, sets b to
            // UNPURCHASED. When productsToUpdate is null, nothing is reset.
            for (product in productsToUpdate) {
                if (!updatedProducts.contains(product)) {
                    setProductState(product, SkuState.UNPURCHASED)
                }
            }
        }
        // The second argument is true only for query results, which list all purchases of one
        // product type.
        checkPurchasesAcknowledgment(purchases, productsToUpdate != null)
    }

    /**
     * Only PURCHASED items count, so PENDING ones are ignored. A null list yields false.
     */
    private fun isThereAnyUnacknowledgedPurchase(purchases: List<Purchase>?): Boolean {
        // Return if null
        if (purchases == null) return false
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                return true
            }
        }
        return false
    }

    private fun checkPurchasesAcknowledgment(
        purchases: List<Purchase>?,
        listContainsAllPurchases: Boolean
    ) {
        // Example: a partial flow update with no unacknowledged purchase keeps a previously true
        // flag true, while a full query result with none sets it to false.
        synchronized(purchaseSynLock) {

            var hasUnacknowledgedPurchase = isThereAnyUnacknowledgedPurchase(purchases)

            // If the purchase list doesn't contain all purchases we should take the previous pending purchase flag into account as well
            if (!listContainsAllPurchases) {
                hasUnacknowledgedPurchase =
                    hasUnacknowledgedPurchase || this.isPendingPurchase //keep old status
            }

            this.isPendingPurchase = hasUnacknowledgedPurchase
            // postValue lets this run on a billing callback thread; observers get the value later
            // on the main thread.
            ackPendingLive.postValue(this.isPendingPurchase)
            this.isAckPending = hasUnacknowledgedPurchase
        }
    }


    /**
     * A purchase that is already in flight is skipped. It leaves the set when the callback
     * returns, whatever the result, so a failed consume can be tried again on the next processing
     * pass.
     */
    private fun consumePurchase(purchase: Purchase) {
        if (purchaseConsumptionInProcess.contains(purchase)) {
            return
        }
        purchaseConsumptionInProcess.add(purchase)
        billingClient.consumeAsync(
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build(),
        ) { billingResult: BillingResult, _: String? ->
            purchaseConsumptionInProcess.remove(purchase)
            if (billingResult.responseCode == BillingResponseCode.OK) {
                // Posts happen in this order: the consumed event, state resets to UNPURCHASED,
                // then the newPurchase event with the same products.
                purchaseConsumed.postValue(purchase.products)
                // Since we've consumed the purchase
                purchase.products.forEach { product ->
                    setProductState(product, SkuState.UNPURCHASED)
                }
                newPurchase.postValue(purchase.products)
            }
        }
    }

    /**
     * Example mapping: PURCHASED and acknowledged gives PURCHASED_AND_ACKNOWLEDGED, PURCHASED
     * alone gives PURCHASED, PENDING gives PENDING, and UNSPECIFIED_STATE gives UNPURCHASED.
     */
    private fun setProductStateFromPurchase(purchase: Purchase) {
        for (product in purchase.products) {
            val productStateLiveData = productStateMap[product] ?: continue
            when (purchase.purchaseState) {
                PurchaseState.PENDING -> {
                    productStateLiveData.postValue(SkuState.PENDING)
                }

                PurchaseState.PURCHASED -> if (purchase.isAcknowledged) {
                    productStateLiveData.postValue(SkuState.PURCHASED_AND_ACKNOWLEDGED)
                } else {
                    productStateLiveData.postValue(SkuState.PURCHASED)
                }

                PurchaseState.UNSPECIFIED_STATE -> productStateLiveData.postValue(SkuState.UNPURCHASED)
            }
        }
    }

    /**
     * Unknown product IDs are ignored silently, unlike getProductState, which throws.
     */
    private fun setProductState(productId: String, productState: SkuState) {
        val productStatePostValue = productStateMap[productId] ?: return
        productStatePostValue.postValue(productState)
    }

    /**
     * Returns the value of the sku state
     *
     * @param productId the productId to check
     * @return the [SkuState] of the product given
     * @throws IllegalStateException if the sku is not in the initial list provided through the
     * constructor
     */
    fun getProductState(productId: String): LiveData<SkuState> {
        val stateLiveData = productStateMap[productId]
            ?: error("No product state found for productId: $productId")
        return stateLiveData
    }

    /**
     * Launch the billing flow.
     *
     * @param activity         the [Activity] which launches the billing flow
     *                         (overlay on top of this activity)
     * @param productId        the product (SKU) to purchase
     * @param upgradeProductIds products to upgrade/downgrade
     */
    fun launchBillingFlow(
        activity: Activity, referralCode: String?,
        productId: String, offerId: String?, vararg upgradeProductIds: String
    ) {

        // Returns silently if setup has not finished, the client is not ready, or a flow is
        // already running.
        if (!billingSetupComplete || !billingClient.isReady || billingFlowInProcess.value == true) {
            return
        }

        // Also returns silently when the product ID is unknown or its details have not loaded yet.
        val productDetails: ProductDetails = productDetailsLiveDataMap[productId]?.let {
            it.value
        } ?: return

        // BillingFlow params can only be constructed after the product details's LiveData has been loaded
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)

        // In-app products need no offer token. Subscriptions get one from getBestOfferToken, and
        // if none is found the token is left unset.
        if (productDetails.productType == BillingClient.ProductType.SUBS) {
            val offerToken = getBestOfferToken(
                productDetails.subscriptionOfferDetails ?: emptyList(),
                offerId // Pass the offerId here
            )
            offerToken?.let {
                productDetailsParams.setOfferToken(it)
            }
        }

        val productList = listOf(productDetailsParams.build())
        val billingFlowParamsBuilder =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(productList)


        // set referral code if placed
        if (!referralCode.isNullOrEmpty()) {
            // The referral code goes into the flow as its account identifier. Null or empty codes
            // are left out.
            billingFlowParamsBuilder.setObfuscatedAccountId(referralCode)
        }

        // Set before launching so that a concurrent call is refused. setValue updates at once,
        // unlike postValue, and must run on the main thread.
        billingFlowInProcess.setValue(true)
        val responseCode = billingClient.launchBillingFlow(
            activity,
            billingFlowParamsBuilder.build()
        ).responseCode
        // After an OK launch the flag stays true until onPurchasesUpdated clears it.
        if (responseCode != BillingResponseCode.OK) {
            billingFlowInProcess.setValue(false)
        }
    }


    // Companion Items
    companion object {
        private const val TAG = "Telvolin:GoogleBillingDataSource"
        const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L
        /**
         * 900000 ms, i.e. 15 minutes: the highest reconnect delay.
         */
        val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L
        /**
         * 14400000 ms, i.e. four hours. Its negation is the initial productDetailsResponseTime.
         */
        val PRODUCT_DETAILS_REQUERY_TIME: Long = 4 * 60 * 60 * 1000L
        @Volatile
        var purchaseListener: PurchaseListener? = null
        const val USER_ID_PREFIX = "userId:"
        /**
         * Bound to the main looper, so reconnect attempts start on the main thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        // For caching instance of GoogleBillingDataSource
        @Volatile
        private var instance: GoogleBillingDataSource? = null

        fun getInstance(
            context: Context,
            listener: PurchaseListener,
            knownInAppSKUs: List<String>?,
            knownSubscriptionSKUs: List<String>?,
            autoConsumeSKUs: List<String>?,
            optionalSKUs: List<String>?
        ): GoogleBillingDataSource {
            // The listener is set before the instance check, so every caller replaces it, while
            // SKU lists are ignored once an instance exists.
            purchaseListener = listener
            // The second null check inside synchronized keeps two racing threads from both
            // building an instance.
            return instance ?: synchronized(this) {
                instance ?: GoogleBillingDataSource(
                    context.applicationContext as Application, knownInAppSKUs,
                    knownSubscriptionSKUs, autoConsumeSKUs, optionalSKUs
                )
                    .also { instance = it }
            }
        }
    }


    /**
     * A preferred ID that matches an offer returns that offer's token whatever its type. Otherwise
     * the offer whose type ranks lowest in offerPriority wins. Example: Base and FreeTrial offers
     * with no preferred ID return the free trial's token, and an empty list returns null.
     */
    private fun getBestOfferToken(
        subscriptionOfferDetails: List<ProductDetails.SubscriptionOfferDetails>,
        preferredOfferId: String?
    ): String? {
        preferredOfferId?.let { targetId ->
            subscriptionOfferDetails.firstOrNull { it.offerId == targetId }?.let {
                return it.offerToken
            }
        }

        // Fall back to the offer with the highest priority type
        return subscriptionOfferDetails
            .map { it to it.classifyOffer() }
            .minByOrNull { (_, type) -> offerPriority.indexOf(type::class) }
            ?.first
            ?.offerToken
    }

}

/**
 * Classifies an offer by comparing the first phase price with the second and the last phase
 * prices. Branches are tested in order and the first match wins. The phase list must be non-empty,
 * since first() throws otherwise.
 */
fun ProductDetails.SubscriptionOfferDetails.classifyOffer(): OfferType {
    val phases = pricingPhases.pricingPhaseList
    val first = phases.first()
    val lastPriceAmountMicros = phases.last().priceAmountMicros

    return when {
        // Free first phase followed by a paid phase
        first.priceAmountMicros == 0L && phases.size > 1 && phases[1].priceAmountMicros > 0L -> {
            OfferType.FreeTrial()
        }
        // Free first phase with no paid phase following it
        first.priceAmountMicros == 0L -> {
            OfferType.FreePromo()
        }
        // Single phase priced above zero but below the last phase's price
        first.priceAmountMicros in 1..<lastPriceAmountMicros && phases.size == 1 -> {
            OfferType.IntroductoryRecurring()
        }
        // Intro price in the first phase, followed by further phases
        first.priceAmountMicros in 1..<lastPriceAmountMicros && phases.size > 1 -> {
            OfferType.IntroOneTime()
        }
        // PromoDiscount
        phases.size > 1 && first.priceAmountMicros < lastPriceAmountMicros -> {
            OfferType.PromoDiscount()
        }
        // General multi-phase, no clear free/intro/promo distinction
        phases.size > 1 -> {
            OfferType.PromoMultiPhase()
        }
        else -> OfferType.Base()
    }
}
