/*
 * Fills one free-plan row of the subscriptions list from an ItemPlanSubscriptionData. On each bind
 * it sets the plan name on the layout binding and rebuilds the benefits container from scratch.
 * Every benefit of the item gets its own inflated row showing the benefit text in the secondary
 * info colour and a tick drawable instead of a remote icon.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvolin.R;
import com.telvolin.databinding.ItemFreePlanBinding;
import com.telvolin.databinding.ItemSubscriptionBenefitsLayoutBinding;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.BenefitsItem;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.ItemPlanSubscriptionData;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.List;

public class FreePlanViewHolder extends DataBindingViewHolder<ItemFreePlanBinding, ItemPlanSubscriptionData> {

  /**
   * Kept as the concrete binding type so the benefits container and the name variable can be
   * reached directly.
   */
  private final ItemFreePlanBinding binding;

  public FreePlanViewHolder(
    ItemFreePlanBinding binding) {
    super(binding, ItemPlanSubscriptionData.class);
    this.binding = binding;
  }

  @Override
  protected void doBindTo(ItemPlanSubscriptionData data) {
    SubscriptionItem primeItem = data.subscriptionItem;

    List<BenefitsItem> benefits = primeItem.getBenefits();
    binding.setSubscriptionName(primeItem.getName());
    // The same holder can be bound again with other data, so the container is emptied first;
    // without this, benefit rows from the earlier bind would stay and new ones would be appended
    // after them.
    binding.benefitsContainer.removeAllViews();
    // All benefits are shown here, with no tier-exclusive filter, and an empty list leaves the
    // container empty.
    for (BenefitsItem benefit : benefits) {
      View benefitView = getBoundBenefitItemView(benefit);
      binding.benefitsContainer.addView(benefitView);
    }

    // Applies the subscription name to the views at once instead of on the next frame.
    binding.executePendingBindings();
  }

  private View getBoundBenefitItemView(BenefitsItem benefitsItem) {
    // The container is passed so the row gets its layout params, but it is not attached (false)
    // because doBindTo adds it itself.
    ItemSubscriptionBenefitsLayoutBinding benefitItemBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()), R.layout.item_subscription_benefits_layout, binding.benefitsContainer, false);
    benefitItemBinding.setText(benefitsItem.getText());
    benefitItemBinding.textViewBenefitDescription.setTextColor(getResources().getColor(R.color.color_secondary_info));
    // No icon URL is given, so only the tick placeholder resource is set on each free-plan
    // benefit.
    benefitItemBinding.setImage(null);
    benefitItemBinding.setPlaceHolderRes(R.drawable.tick_rounded);

    return benefitItemBinding.getRoot();
  }
}
