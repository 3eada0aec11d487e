/*
 * Loads the subscription catalogue, first from the "subscriptions" cache entry and then from the
 * API, and keeps two shared views of it: the list of items and a map from each feature to the
 * lowest-ordinal subscription type that includes it. updateSubscriptionsMap rebuilds both together
 * under the list's lock, and clear empties both. Policy lookups read the map and fall back to PRO
 * for features that no item lists. getPolicyDependingOfTheFeature also lets a feature through when
 * the current user already has it active. The three managers and the main-thread handler must be
 * set before getSubscriptions is called.
 */
package com.telvolin.manager;

import android.os.Handler;
import android.os.Looper;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.Feature;
import com.telvolin.model.User_;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;
import com.telvolin.widgets.SubscriptionType;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SubscriptionsManager {

    ApiManager apiManager;

    AuthenticationManager authenticationManager;

    private Handler mainHandler;

    /**
     * Also serves as the lock that keeps this list and featurePerSubscription consistent with each
     * other; both are cleared and refilled only inside blocks synchronized on it.
     */
    final List<SubscriptionItem> subscriptionsList = Collections.synchronizedList(new LinkedList<>());
    private final Map<Feature, SubscriptionType> featurePerSubscription = Collections.synchronizedMap(new HashMap<>());

    CacheManager cacheManager;

    void initializeDependencies() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Asks the cache first and the network second. The callback's executed flag, set when cached
     * data was delivered, keeps the network result from notifying the caller a second time, though
     * that result still refreshes the map.
     */
    public void getSubscriptions(SubscriptionsCallback subscriptionsCallback) {
        cacheManager.retrieveData("subscriptions", new CacheManager.ICacheDataCallback<List<SubscriptionItem>>() {
            @Override
            public List<SubscriptionItem> convert(String json) {
                return SubscriptionItem.listFromJson(json);
            }

            @Override
            public void onData(String jsonObject, List<SubscriptionItem> responseObject) {
                if (responseObject != null && !responseObject.isEmpty()) {
                    updateSubscriptionsMap(responseObject);
                    if (subscriptionsCallback != null) {
                        subscriptionsCallback.executed = true;
                        subscriptionsCallback.onSubscriptionsLoaded(subscriptionsList);
                    }
                }
            }

            @Override
            public void onDataEmpty() {
                if (subscriptionsCallback != null) {
                    subscriptionsCallback.executed = false;
                }
            }

            @Override
            public void onDataCorrupted() {
                if (subscriptionsCallback != null) {
                    subscriptionsCallback.executed = false;
                }
                cacheManager.clearCache("subscriptions");
            }
        });

        apiManager.getSubscriptionsService().getSubscriptions().enqueue(new ApiErrorHandlerCallback<List<SubscriptionItem>>() {
            @Override
            public List<SubscriptionItem> convert(String jsonBody) {
                // A body equal to the cached string yields null, so success skips the update and
                // the data already applied from the cache stands; only a changed body is parsed
                // and written back to the cache.
                if (!jsonBody.equals(cacheManager.memoryCacheDataOf("subscriptions"))) {
                    List<SubscriptionItem> subscriptionsList = SubscriptionItem.listFromJson(jsonBody);
                    cacheManager.cacheData(jsonBody, subscriptionsList, "subscriptions");
                    return subscriptionsList;
                } else {
                    return null;
                }
            }

            @Override
            public void success(List<SubscriptionItem> subscriptionItemList) {
                if (subscriptionItemList != null) {
                    updateSubscriptionsMap(subscriptionItemList);
                    if (subscriptionsCallback != null && !subscriptionsCallback.executed) {
                        // Runs on the main looper and receives the freshly parsed list rather than
                        // the shared subscriptionsList.
                        mainHandler.post(() -> subscriptionsCallback.onSubscriptionsLoaded(subscriptionItemList));
                    }
                }
            }

            @Override
            public boolean error(Error_ error) {
                if (subscriptionsCallback != null) {
                    // Prefers the API error code and falls back to the HTTP status. For example,
                    // code 0 with status 404 gives 404, so serverCalled is true; when both are
                    // zero or less, serverCalled is false.
                    int code = error.getCode() > 0
                            ? error.getCode()
                            : error.getHttpStatusCode();
                    subscriptionsCallback.onSubscriptionsFailedLoad(code > 0);
                }

                return true;
            }
        });
    }

    // Keeps, for every feature, the lowest subscription type that unlocks it.
    private void updateSubscriptionsMap(List<SubscriptionItem> subscriptionsList) {
        synchronized (this.subscriptionsList) {
            this.subscriptionsList.clear();
            this.featurePerSubscription.clear();
            // A null list leaves both collections empty instead of throwing.
            if (subscriptionsList == null) {
                subscriptionsList = new LinkedList<>();
            }
            this.subscriptionsList.addAll(subscriptionsList);

            for (SubscriptionItem item : subscriptionsList) {
                for (Feature feature : item.getFeatures()) {
                    SubscriptionType subscriptionType = featurePerSubscription.get(feature);
                    // Compares by enum declaration order, and items without a type count as FREE.
                    // If item A of ordinal 2 and item B of ordinal 1 both list feature F, F ends
                    // up mapped to B's type whichever item comes first.
                    if (subscriptionType == null || subscriptionType.ordinal() > getTypeFromItem(item).ordinal()) {
                        featurePerSubscription.put(feature, getTypeFromItem(item));
                    }
                }
            }
        }
    }

    public void clear() {
        cacheManager.clearCache("subscriptions");
        synchronized (subscriptionsList) {
            this.subscriptionsList.clear();
            this.featurePerSubscription.clear();
        }
    }

    public abstract static class SubscriptionsCallback {
        /**
         * Set to true once cached subscriptions were handed to onSubscriptionsLoaded, and reset to
         * false when the cache is empty or corrupted, which lets the network result notify
         * instead.
         */
        public boolean executed;
        public boolean loading;
        public abstract void onSubscriptionsFailedLoad(boolean serverCalled);
        public abstract void onSubscriptionsLoaded(List<SubscriptionItem> subscriptionsList);
    }

    SubscriptionType getTypeFromItem(SubscriptionItem subscriptionItem) {
        if (subscriptionItem.getSubscriptionType() != null) {
            return subscriptionItem.getSubscriptionType();
        }
        return SubscriptionType.FREE;
    }

    public List<Feature> getAllowedFeatures(int selectedIndex) {
        // Indexes the live list, so selectedIndex must be below its current size or List.get
        // throws IndexOutOfBoundsException.
        return subscriptionsList.get(selectedIndex).getFeatures();
    }

    private SubscriptionType getMinRequiredSubscription(Feature feature) {
        SubscriptionType subscriptionType = featurePerSubscription.get(feature);
        if (subscriptionType != null) {
            return subscriptionType;
        }

        // Any feature that no loaded item lists is treated as PRO-only, and so is every feature
        // before a load or after clear.
        return SubscriptionType.PRO;
    }

    /**
     * Looks only at the catalogue, not at the current user; types other than ADVANCED and PRO,
     * such as FREE, need no upsell.
     */
    public SubscriptionPolicy getMinPolicy(Feature feature) {
        SubscriptionType minType = getMinRequiredSubscription(feature);

        switch (minType) {
            case ADVANCED:
                return SubscriptionPolicy.SHOW_ADVANCED_BOTTOM_SHEET;
            case PRO:
                return SubscriptionPolicy.SHOW_PRO_BOTTOM_SHEET;
            default:
                return SubscriptionPolicy.ALLOW_TO_CONTINUE;
        }
    }

    public SubscriptionPolicy getPolicyDependingOfTheFeature(Feature feature) {
        SubscriptionType minType = getMinRequiredSubscription(feature);

        User_ currentUser = authenticationManager.getCurrentUser();

        // With no signed-in user every feature is allowed; otherwise a feature already active for
        // the user passes before the minimum type is checked.
        if (currentUser != null) {
            List<Feature> activeFeatures = currentUser.getActiveFeatures();
            if (activeFeatures != null && activeFeatures.contains(feature)) {
                return SubscriptionPolicy.ALLOW_TO_CONTINUE;
            }

            switch (minType) {
                case ADVANCED:
                    return SubscriptionPolicy.SHOW_ADVANCED_BOTTOM_SHEET;
                case PRO:
                    return SubscriptionPolicy.SHOW_PRO_BOTTOM_SHEET;
                default:
                    break;
            }
        }
        return SubscriptionPolicy.ALLOW_TO_CONTINUE;
    }

    public enum SubscriptionPolicy {
        ALLOW_TO_CONTINUE,
        SHOW_ADVANCED_BOTTOM_SHEET,
        SHOW_PRO_BOTTOM_SHEET
    }

    /**
     * Returns the shared synchronized list itself, so it reflects later reloads and clear. Under
     * the Collections.synchronizedList contract, callers must iterate it while holding the list's
     * own lock, which this method's lock on the manager does not give.
     */
    public synchronized List<SubscriptionItem> getSubscriptionsList() {
        return this.subscriptionsList;
    }
}
