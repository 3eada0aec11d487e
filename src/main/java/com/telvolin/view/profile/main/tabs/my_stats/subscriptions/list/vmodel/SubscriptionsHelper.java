/*
 * Loads the subscription catalogue and the signed-in user's current subscriptions in parallel,
 * joins them, and delivers one SubscriptionData to a caller's callback through the UI executor.
 * Each load wraps a manager callback in a ListenableFuture. When both succeed, the join step
 * labels included plans, marks the plan the user owns, drops free items for subscribers and starts
 * monthly price lookups. The item found active during filtering is kept in a field, so
 * getActivePlanOrNull gives an answer only after a load has run its join step. The other public
 * methods turn items into detail-screen models or pick items from a list.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.app.AppSettings_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.manager.SubscriptionsManager_;
import com.telvolin.manager.billing.TelvolinBillingManager;
import com.telvolin.manager.billing.TelvolinBillingManager_;
import com.telvolin.model.UserSubscriptionsDetails;
import com.telvolin.util.UiThreadExecutor;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlan;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.SubscriptionModel;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.PlansItem;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SubscriptionsHelper {

    private final SubscriptionsManager subscriptionsManager;
    private final AuthenticationManager authenticationManager;
    private final AnalyticsManager analyticsManager;
    private final AppSettings_ settings;
    /**
     * When true, every catalogue load, whether it succeeds or fails, also sends a "Visit
     * subscriptions" analytics event.
     */
    private final boolean sendMixpanelEvent;
    private final TelvolinBillingManager telvolinBillingManager;
    private final UiThreadExecutor uiThreadExecutor;

    /**
     * Set only by filterSubscriptionList when a plan matches the user's first subscription and
     * never reset to null, so a later load in which nothing matches keeps the earlier value.
     */
    private SubscriptionItem activeSubscription;

    /**
     * Wires the helper to the shared manager instances for this context and a new settings object.
     */
    public static SubscriptionsHelper get(Context context, boolean sendMixpanelEvent) {
        return new SubscriptionsHelper(SubscriptionsManager_.getInstance_(context),
                AuthenticationManager_.getInstance_(context),
                AnalyticsManager_.getInstance_(context),
                new AppSettings_(context),
                TelvolinBillingManager_.getInstance_(context),
                sendMixpanelEvent);
    }

    public SubscriptionsHelper(SubscriptionsManager subscriptionsManager, AuthenticationManager authenticationManager,
                               AnalyticsManager analyticsManager, AppSettings_ settings, TelvolinBillingManager telvolinBillingManager,
                               boolean sendMixpanelEvent) {
        this.subscriptionsManager = subscriptionsManager;
        this.authenticationManager = authenticationManager;
        this.analyticsManager = analyticsManager;
        this.settings = settings;
        this.sendMixpanelEvent = sendMixpanelEvent;
        this.telvolinBillingManager = telvolinBillingManager;
        // The join step and the final callback both run on this executor, so the
        // activeSubscription write happens on the same executor that delivers the result.
        this.uiThreadExecutor = new UiThreadExecutor();
    }


    /**
     * Starts both loads at once because neither depends on the other. The callback receives
     * dataLoaded on success, or error if either load fails or the join step throws, and both run
     * on uiThreadExecutor.
     */
    public void load(SubscriptionCallback callback) {
        ListenableFuture<List<UserSubscriptionsDetails>> upToDateUserFuture = getUserUpdateFuture();
        ListenableFuture<List<SubscriptionItem>> subscriptions = getObjectListenableFuture();
        ListenableFuture<SubscriptionData> uiUpdate = getSubscriptionsUiStateListenableFuture(upToDateUserFuture, subscriptions);

        Futures.addCallback(uiUpdate, new FutureCallback<SubscriptionData>() {
            @Override
            public void onSuccess(SubscriptionData result) {
                callback.dataLoaded(result);
            }

            @Override
            public void onFailure(Throwable t) {
                System.out.println("Error loading subscriptions");
                t.printStackTrace();
                callback.error();
            }
        }, uiThreadExecutor);
    }


    private ListenableFuture<SubscriptionData> getSubscriptionsUiStateListenableFuture(ListenableFuture<List<UserSubscriptionsDetails>> upToDateUserFuture, ListenableFuture<List<SubscriptionItem>> subscriptions) {
        // whenAllSucceed runs the lambda only when both futures succeed; a failure in either makes
        // uiUpdate fail. Included names are set on the full list before filtering, so a name can
        // come from a free item that filtering then drops. Prices are requested after filtering,
        // because getMonthlyPlansDetails relies on the active flag that filtering sets.
        ListenableFuture<SubscriptionData> uiUpdate = Futures.whenAllSucceed(upToDateUserFuture, subscriptions).call(() -> {
            List<UserSubscriptionsDetails> upToDateUser = Futures.getDone(upToDateUserFuture);
            List<SubscriptionItem> subscriptionItems = Futures.getDone(subscriptions);
            setIncludedSubscriptionName(subscriptionItems);
            List<SubscriptionItem> subscriptionsFiltered = filterSubscriptionList(subscriptionItems, upToDateUser);
            getMonthlyPlansDetails(subscriptionsFiltered);
            return SubscriptionData.loaded(subscriptionsFiltered, upToDateUser);
        }, uiThreadExecutor);
        return uiUpdate;
    }

    @NonNull
    private List<SubscriptionItem> filterSubscriptionList(List<SubscriptionItem> subscriptionItemList, List<UserSubscriptionsDetails> userSubscriptionsDetails) {
        List<SubscriptionItem> itemsFiltered;

        if (userSubscriptionsDetails != null && !userSubscriptionsDetails.isEmpty()) {
            UserSubscriptionsDetails userSubscriptionsDetail = userSubscriptionsDetails.get(0);
            String productId = userSubscriptionsDetail.getProduct();

            itemsFiltered = new LinkedList<>();
            for (SubscriptionItem subscriptionItem : subscriptionItemList) {
                if (subscriptionItem.isAFreePlan())
                    continue;

                // The item is added before its plans are checked, so paid items with no matching
                // plan stay in the list.
                itemsFiltered.add(subscriptionItem);
                for (PlansItem plansItem : subscriptionItem.getPlans()) {
                    if (plansItem.getProductId().equalsIgnoreCase(productId)) {
                        subscriptionItem.setAsActivePlan(true);
                        plansItem.setActive(true);
                        this.activeSubscription = subscriptionItem;
                        // This break ends only the plan loop, so later items are still scanned; if
                        // several items match, the last one becomes activeSubscription.
                        break;
                    }
                }
            }

        } else {
            itemsFiltered = subscriptionItemList;
        }

        return itemsFiltered;
    }

    private ListenableFuture<List<SubscriptionItem>> getObjectListenableFuture() {
        // Turns the callback-based catalogue request into a future; the returned string serves
        // only as a label for the future.
        return CallbackToFutureAdapter.getFuture(completer -> {
            subscriptionsManager.getSubscriptions(new SubscriptionsManager.SubscriptionsCallback() {
                @Override
                public void onSubscriptionsLoaded(List<SubscriptionItem> subscriptions) {
                    if (sendMixpanelEvent)
                        sendEventToMixPanel("Visit subscriptions", subscriptions);
                    completer.set(subscriptions);
                }

                @Override
                public void onSubscriptionsFailedLoad(boolean serverError) {
                    if (sendMixpanelEvent)
                        sendEventToMixPanel("Visit subscriptions", null);
                    // The serverError flag is not used; every failure fails the future with the
                    // same generic message.
                    completer.setException(new Exception("Failed to load subscriptions"));
                }
            });
            return "downloading subs";
        });
    }

    /**
     * Sends one event whose "listed subscriptions" property holds the items joined by commas, or
     * an empty string on the failure path, where the list is null.
     */
    private void sendEventToMixPanel(String eventName, List<SubscriptionItem> subscriptions) {
        Map<String, String> eventProperties = new HashMap<>();
        eventProperties.put("listed subscriptions", getSubscriptionsAsString(subscriptions));
        analyticsManager.trackEvent(eventName, eventProperties);
    }

    private String getSubscriptionsAsString(List<SubscriptionItem> subscriptions) {
        if (subscriptions == null)
            return "";

        // TextUtils.join builds the text from each item's toString().
        return TextUtils.join(",", subscriptions);
    }

    private ListenableFuture<List<UserSubscriptionsDetails>> getUserUpdateFuture() {
        // Reloads the current user, passing false and the activation flag from settings, then
        // completes with that user's subscription list; filterSubscriptionList accepts a null or
        // empty result.
        return CallbackToFutureAdapter.getFuture(completer -> {
            authenticationManager.loadCurrentUser(false, settings.isActivated().get(), new AuthenticationManager.UserSavedCallback() {
                @Override
                public void onUserUpdated() {
                    completer.set(authenticationManager.getCurrentUser().getSubscriptions());
                }

                @Override
                public void onFailToUpdate(String errorMsg) {
                    // The error message from the manager becomes the exception text, and it
                    // reaches load's failure branch.
                    completer.setException(new Exception(errorMsg));
                }
            });
            return "users/me update";
        });
    }

    /**
     * First pass maps each item id to its name in upper case for the device locale, so a later
     * duplicate id overwrites the earlier name. Second pass gives each item the name of the first
     * id in its included list. For example, with items 1 "basic" and 2 "pro", where item 2
     * includes [1], item 2 gets "BASIC". A missing or empty list, or an unknown id, gives null.
     */
    private void setIncludedSubscriptionName(List<SubscriptionItem> subscriptions) {
        Map<Integer, String> idNameMap = new HashMap<>();

        for (SubscriptionItem subscriptionItem : subscriptions) {
            String name = subscriptionItem.getName().toUpperCase(Locale.getDefault());
            idNameMap.put(subscriptionItem.getId(), name);
        }

        for (SubscriptionItem subscriptionItem : subscriptions) {
            List<Integer> includedPlans = subscriptionItem.getIncluded();
            if (includedPlans != null && !includedPlans.isEmpty()) {
                Integer includedId = includedPlans.get(0);
                if (idNameMap.containsKey(includedId))
                    subscriptionItem.setIncludedPlanName(idNameMap.get(includedId));
                else
                    subscriptionItem.setIncludedPlanName(null);
            } else {
                subscriptionItem.setIncludedPlanName(null);
            }
        }
    }

    private void getMonthlyPlansDetails(List<SubscriptionItem> subscriptions) {
        for (SubscriptionItem subscriptionItem : subscriptions) {
            // The owned item and free items are skipped, so they keep whatever price fields they
            // already had.
            if (subscriptionItem.isActivePlan() || subscriptionItem.isAFreePlan())
                continue;

            LiveData<TelvolinBillingManager.SubscriptionDetails> subsDetails;
            // Only two monthly SKUs are looked up: pro items use the pro SKU and every other paid
            // item uses the advanced SKU.
            if (subscriptionItem.isAProSubscription())
                subsDetails = telvolinBillingManager.getSubscriptionDetails(telvolinBillingManager.getProMonthlySKU());
            else
                subsDetails = telvolinBillingManager.getSubscriptionDetails(telvolinBillingManager.getAdvancedMonthlySKU());

            // Observe only the first emitted value, then detach.
            subsDetails.observeForever(new Observer<TelvolinBillingManager.SubscriptionDetails>() {
                @Override
                public void onChanged(TelvolinBillingManager.SubscriptionDetails subscriptionDetails) {
                    // If the LiveData already holds a value, this can run straight away; otherwise
                    // it runs later and changes the same item objects after load may already have
                    // delivered them.
                    updateSubscriptionPrice(subscriptionDetails, subscriptionItem);
                    // Detaching here means later billing updates no longer change this item. Each
                    // item registers its own observer, even when two items share a SKU.
                    subsDetails.removeObserver(this);
                }
            });
        }
    }

    /**
     * Divides micros by one million, so 4990000 becomes 4.99, and stores the formatted text, the
     * number, the currency code and the trial period. Null details clear all four fields and set
     * the number to 0.
     */
    private void updateSubscriptionPrice(TelvolinBillingManager.SubscriptionDetails monthlySubsDetailsValue, SubscriptionItem subscriptionItem) {
        if (monthlySubsDetailsValue != null) {
            float priceValueForMonth = monthlySubsDetailsValue.getPriceAmountMicros() / 1000000.0f;
            String currencyCode = monthlySubsDetailsValue.getCurrency();
            subscriptionItem.setMonthlyPlanPrice(formatPrice(priceValueForMonth, currencyCode));
            subscriptionItem.setMonthPlanPriceNumber(priceValueForMonth);
            subscriptionItem.setCurrencyCode(currencyCode);
            subscriptionItem.setFreeTrialPeriod(monthlySubsDetailsValue.getFreeTrialPeriod());
        } else {
            subscriptionItem.setMonthlyPlanPrice(null);
            subscriptionItem.setMonthPlanPriceNumber(0f);
            subscriptionItem.setCurrencyCode(null);
            subscriptionItem.setFreeTrialPeriod(null);
        }
    }

    /**
     * Uses the device locale's currency layout with the given currency. Currency.getInstance
     * throws for a null code or one it does not recognise.
     */
    public static String formatPrice(float price, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(price);
    }

    @Nullable
    public BasePlan getActivePlanOrNull() {
        if (activeSubscription != null) {
            for (PlansItem plansItem : activeSubscription.getPlans()) {
                if (plansItem.isActive())
                    return new BasePlan(plansItem.getProductId(),
                            plansItem.getName(),
                            plansItem.isActive(),
                            plansItem.isMostPopular(),
                            plansItem.getDescription(),
                            plansItem.getPromotionalOffer(),
                            plansItem.isRequiresFederationId());
            }
        }
        return null;
    }

    /**
     * Copies every plan in list order, together with its active flag, and adds the item's benefits
     * and name.
     */
    public SubscriptionModel getSubscriptionModelFrom(SubscriptionItem subscriptionItem) {
        return new SubscriptionModel(getPlanList(subscriptionItem),
                subscriptionItem.getBenefits(),
                subscriptionItem.getName());
    }

    private List<BasePlan> getPlanList(SubscriptionItem subscriptionItem) {
        List<BasePlan> basePlans = new ArrayList<>(subscriptionItem.getPlans().size());

        for (PlansItem plansItem : subscriptionItem.getPlans()) {
            basePlans.add(new BasePlan(plansItem.getProductId(),
                    plansItem.getName(),
                    plansItem.isActive(),
                    plansItem.isMostPopular(),
                    plansItem.getDescription(),
                    plansItem.getPromotionalOffer(),
                    plansItem.isRequiresFederationId()));
        }

        return basePlans;
    }

    @Nullable
    public SubscriptionItem getProItem(List<SubscriptionItem> allSubscriptions) {
        for (SubscriptionItem subscriptionItem : allSubscriptions) {
            if (subscriptionItem.isAProSubscription()) {
                return subscriptionItem;
            }
        }
        return null;
    }

    /**
     * Returns the list the manager holds, which has not gone through this helper's filtering or
     * name labelling.
     */
    public List<SubscriptionItem> currentDownloadedList() {
        return subscriptionsManager.getSubscriptionsList();
    }

    /**
     * For each load call, exactly one of these methods runs, through uiThreadExecutor.
     */
    public interface SubscriptionCallback {
        void dataLoaded(SubscriptionData subscriptionData);

        void error();
    }
}
