/*
 * Fills one paid-plan card of the subscriptions list. The subscription item goes to the layout
 * binding, and the included-plan line and the monthly price are each shown only when their value
 * is non-null. Only tier-exclusive benefits are inflated into the container, each with its icon
 * URL and a tick placeholder. The button label depends on whether the item is a pro subscription,
 * and a tap hands the item to the listener's openDetailsView.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;

import com.telvolin.R;
import com.telvolin.databinding.ItemPaidSubscriptionsBinding;
import com.telvolin.databinding.ItemSubscriptionBenefitsLayoutBinding;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.SubscriptionAdapter;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.BenefitsItem;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.ItemPlanSubscriptionData;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.List;

public class PaidSubscriptionViewHolder extends DataBindingViewHolder<ItemPaidSubscriptionsBinding, ItemPlanSubscriptionData> {

  private final ItemPaidSubscriptionsBinding binding;
  /**
   * Receives the bound item when the select-plan button is tapped.
   */
  private final SubscriptionAdapter.SubscriptionClickListener listener;

  public PaidSubscriptionViewHolder(
      ItemPaidSubscriptionsBinding binding,
      SubscriptionAdapter.SubscriptionClickListener listener) {
    super(binding, ItemPlanSubscriptionData.class);
    this.binding = binding;
    this.listener = listener;
  }

  @Override
  protected void doBindTo(ItemPlanSubscriptionData data) {
    SubscriptionItem subscriptionItem = data.subscriptionItem;

    List<BenefitsItem> benefits = subscriptionItem.getBenefits();

    binding.setSubscriptionItem(subscriptionItem);

    // Both branches set visibility explicitly, so a holder reused from a card that had an included
    // plan does not keep showing the old line.
    if (subscriptionItem.getIncludedPlanName() != null) {
      binding.textViewIncludedPlanTitle.setVisibility(View.VISIBLE);

      // The included plan name is put into a string resource, which is then parsed as HTML with
      // flags 0 (legacy mode) so any markup in the resource renders as styled text.
      String includedPlanText = binding.getRoot().getResources().getString(R.string.subscription_plan_included, subscriptionItem.getIncludedPlanName());
      binding.textViewIncludedPlanTitle.setText(HtmlCompat.fromHtml(includedPlanText, 0));
    } else {
      binding.textViewIncludedPlanTitle.setVisibility(View.GONE);
    }

    if (subscriptionItem.getMonthlyPlanPrice() != null) {
      binding.textViewPrice.setVisibility(View.VISIBLE);
      // Joins price and month label with a slash, for example a price of "$4.99" and a time_month
      // text of "month" give "$4.99/month".
      binding.textViewPrice.setText(String.format("%s/%s", subscriptionItem.getMonthlyPlanPrice(), getResources().getString(R.string.time_month)));
    } else {
      binding.textViewPrice.setVisibility(View.GONE);
    }

    binding.benefitsContainer.removeAllViews();
    // Only tier-exclusive benefits are listed; if none are, the container stays empty after being
    // cleared above.
    for (BenefitsItem benefit : benefits) {
      if (benefit.isTierExclusive()) {
        View benefitView = getBoundBenefitItemView(benefit);
        binding.benefitsContainer.addView(benefitView);
      }
    }

    // Pro subscriptions get the one-month-free label and every other paid plan gets the advanced
    // label.
    if (subscriptionItem.isAProSubscription()) {
      binding.selectPlanButton.setText(R.string.subscription_try_month_free);
    } else {
      binding.selectPlanButton.setText(R.string.subscription_advanced_button);
    }

    // Set on every bind so the lambda captures the item of this bind; otherwise a reused holder
    // would pass the earlier item.
    binding.selectPlanButton.setOnClickListener(view -> listener.openDetailsView(subscriptionItem));

    binding.executePendingBindings();
  }

  private View getBoundBenefitItemView(BenefitsItem benefitsItem) {
    ItemSubscriptionBenefitsLayoutBinding benefitItemBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()), R.layout.item_subscription_benefits_layout, binding.benefitsContainer, false);
    benefitItemBinding.setText(benefitsItem.getText());
    benefitItemBinding.textViewBenefitDescription.setTextColor(getResources().getColor(R.color.color_secondary_info));
    // Unlike the free plan, the benefit icon URL is bound, with the tick drawable as placeholder.
    benefitItemBinding.setImage(benefitsItem.getIconUrl());
    benefitItemBinding.setPlaceHolderRes(R.drawable.tick_rounded);
    return benefitItemBinding.getRoot();
  }
}
