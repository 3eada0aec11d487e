/*
 * Shows subscription items as rows of three kinds: free plans, active plans and other paid plans.
 * The constructor puts the catalogue list and the user's subscription details into one
 * Subscription holder, and every lookup reads from that holder. getItemViewType classifies each
 * position, and onCreateViewHolder turns that type into the matching holder. Only paid and active
 * rows receive the click listener. On bind, each item is paired with the user's subscription whose
 * product matches one of its plan product ids, and the pair is wrapped in ItemPlanSubscriptionData
 * together with the holder.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemFreePlanBinding;
import com.telvolin.databinding.ItemPaidSubscriptionsBinding;
import com.telvolin.databinding.ItemSubscriptonLayoutBinding;
import com.telvolin.model.UserSubscriptionsDetails;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.ItemPlanSubscriptionData;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.PlansItem;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.Subscription;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.FreePlanViewHolder;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.PaidSubscriptionViewHolder;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.SupporterPlanViewHolder;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.List;
import java.util.Objects;

public class SubscriptionAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * These constants must stay in step between getItemViewType and onCreateViewHolder.
     */
    private final int TYPE_FREE_SUBSCRIPTION = 0;
    private final int TYPE_PAID_SUBSCRIPTION = 1;
    private final int TYPE_SUPPORTER = 2;
    final SubscriptionClickListener listener;
    private final Subscription subscriptionDetails = new Subscription();

    public SubscriptionAdapter(@NonNull SubscriptionClickListener listener,
                               @NonNull List<SubscriptionItem> subscriptionItemList,
                               @NonNull List<UserSubscriptionsDetails> userSubscriptionDetails) {
        // A null listener throws here, at construction, rather than later when a row is clicked.
        this.listener = Objects.requireNonNull(listener);
        subscriptionDetails.setSubscriptionItems(subscriptionItemList);
        subscriptionDetails.setSubscriptionModel(userSubscriptionDetails);
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Free rows get no listener, so they cannot raise store or details callbacks.
        if (viewType == TYPE_FREE_SUBSCRIPTION) {
            return new FreePlanViewHolder(ItemFreePlanBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == TYPE_PAID_SUBSCRIPTION) {
            return new PaidSubscriptionViewHolder(ItemPaidSubscriptionsBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false), listener);
        } else if (viewType == TYPE_SUPPORTER) {
            return new SupporterPlanViewHolder(ItemSubscriptonLayoutBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false), listener);
        } else {
            // getItemViewType only returns 0, 1 or 2, so this is reached only if those two methods
            // drift apart.
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        SubscriptionItem item = subscriptionDetails.getSubscriptionItems().get(position);
        // This may be null when none of the user's subscriptions matches the item's plans.
        UserSubscriptionsDetails userSubscriptionsDetails = getActiveSubscriptionData(item.getPlans());
        holder.bindTo(new ItemPlanSubscriptionData(item,
                userSubscriptionsDetails, subscriptionDetails));
    }

    @Nullable
    private UserSubscriptionsDetails getActiveSubscriptionData(List<PlansItem> plans) {
        for (UserSubscriptionsDetails userSubscriptionsDetails : subscriptionDetails.getUserSubscriptionsDetails()) {
            String productIdOfUserSubscriptions = userSubscriptionsDetails.getProduct();
            for (PlansItem planItem : plans) {
                if (planItem.getProductId().equals(productIdOfUserSubscriptions)) {
                    return userSubscriptionsDetails;
                }
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the catalogue list only; user subscriptions without a matching
        // item never get a row.
        return subscriptionDetails.getSubscriptionItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        SubscriptionItem item = subscriptionDetails.getSubscriptionItems().get(position);

        // The free check comes first, so a free plan that is also active still gets the free row.
        if (item.isAFreePlan()) {
            return TYPE_FREE_SUBSCRIPTION;
        } else if (item.isActivePlan()) {
            return TYPE_SUPPORTER;
        } else {
            return TYPE_PAID_SUBSCRIPTION;
        }
    }

    public interface SubscriptionClickListener {
        void goToGooglePlay(SubscriptionItem item);

        void goToAppStore();

        void openDetailsView(SubscriptionItem subscriptionItem);
    }
}
