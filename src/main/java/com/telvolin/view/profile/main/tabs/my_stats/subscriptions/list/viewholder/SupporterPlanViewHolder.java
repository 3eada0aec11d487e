/*
 * Fills the card for a supporter plan the user already holds. It picks the user's subscription
 * details, works out whether the purchase came from the system provider, and gets a state from
 * Subscription.getState. Description text, background, icon and action message then come from
 * SubscriptionStateManager. Button visibility is set in steps that can only hide more,
 * tier-exclusive benefits are rebuilt, and the buttons send store or details actions to the
 * listener.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telvolin.R;
import com.telvolin.databinding.ItemSubscriptionBenefitsLayoutBinding;
import com.telvolin.databinding.ItemSubscriptonLayoutBinding;
import com.telvolin.model.UserSubscriptionsDetails;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.UiState;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.SubscriptionAdapter;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.BenefitsItem;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.ItemPlanSubscriptionData;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.Subscription;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.List;

public class SupporterPlanViewHolder extends DataBindingViewHolder<ItemSubscriptonLayoutBinding, ItemPlanSubscriptionData> {

  private final ItemSubscriptonLayoutBinding binding;
  /**
   * Receives store navigation for the manage button and details-open calls for the select and
   * details buttons.
   */
  private final SubscriptionAdapter.SubscriptionClickListener listener;

  public SupporterPlanViewHolder(
      ItemSubscriptonLayoutBinding binding,
      SubscriptionAdapter.SubscriptionClickListener listener) {
    super(binding, ItemPlanSubscriptionData.class);
    this.binding = binding;
    this.listener = listener;
  }

  @Override
  protected void doBindTo(ItemPlanSubscriptionData data) {
    SubscriptionItem subscriptionItem = data.subscriptionItem;
    UserSubscriptionsDetails userSubscription = data.userSubscriptionsDetails;
    Subscription subscription = data.subscriptionDetails;

    List<BenefitsItem> benefits = subscriptionItem.getBenefits();
    binding.setSubscriptionName(subscriptionItem.getName());

    // When the data carries no user details, the first entry of the subscription's own list is
    // used, so the order of that list decides which purchase the card describes.
    if (userSubscription == null && !subscription.getUserSubscriptionsDetails().isEmpty()) {
      userSubscription = subscription.getUserSubscriptionsDetails().get(0);
    }

    // A provider equal to "telvolin", ignoring case, counts as a system purchase. This flag feeds
    // getState, replaces the plan name and hides every action button further down.
    boolean isFromSystemPurchase = userSubscription.getProvider().equalsIgnoreCase("telvolin");
    Subscription.State state = Subscription.getState(userSubscription, isFromSystemPurchase);
    // Compared against the enum's toString, ignoring case; only a Google purchase can show the
    // details button.
    boolean isGoogleProvider = userSubscription.getProvider().equalsIgnoreCase(UiState.PURCHASE_ORIGIN.GOOGLE.toString());

    String namePlanActive = subscription.getNamePlanActive(subscriptionItem);

    // For system purchases the displayed name is the trial plan string resource instead of the
    // name derived from the subscription.
    if (isFromSystemPurchase) {
      namePlanActive = getResources().getString(R.string.trial_plan_name);
    }

    SubscriptionStateManager.setPlanTextDescription(binding.stateDescription, state, namePlanActive, userSubscription.getActiveUntil());

    // The lambda needs an effectively final variable, and userSubscription may have been
    // reassigned above, so a final copy is taken.
    UserSubscriptionsDetails finalUserSubscription = userSubscription;
    binding.manageSubscriptionButton.setOnClickListener(view -> {
      // Only an APPLE provider goes to the App Store; every other provider, including the system
      // one, goes to Google Play with this item.
      if (finalUserSubscription.getProvider().equalsIgnoreCase(UiState.PURCHASE_ORIGIN.APPLE.toString())) {
        listener.goToAppStore();
      } else {
        listener.goToGooglePlay(subscriptionItem);
      }
    });

    // Views
    ImageView imageViewActivePlan = binding.imageViewActivePlan;
    Button manageSubscriptionButton = binding.manageSubscriptionButton;
    Button selectPlanButton = binding.selectPlanButton;
    Button subscriptionsDetailsButton = binding.subscriptionsDetailsButton;
    TextView stateDescription = binding.stateDescription;
    TextView stateAction = binding.stateAction;

    // These first visibility settings depend only on state and provider; the later steps only
    // hide. For example, a Google purchase in PENDING state shows manage, action and details here,
    // then manage is hidden once the pending action text is set.
    manageSubscriptionButton.setVisibility(state == null ? View.GONE : View.VISIBLE);
    stateAction.setVisibility(state == null ? View.GONE : View.VISIBLE);
    subscriptionsDetailsButton.setVisibility(state == null || !isGoogleProvider ? View.GONE : View.VISIBLE);
    // The select button is always hidden on this card, although its click listener is still set
    // below.
    selectPlanButton.setVisibility(View.GONE);

    // A system purchase hides all four controls whatever the state.
    if (isFromSystemPurchase) {
      manageSubscriptionButton.setVisibility(View.GONE);
      stateAction.setVisibility(View.GONE);
      subscriptionsDetailsButton.setVisibility(View.GONE);
      selectPlanButton.setVisibility(View.GONE);
    }

    // Sets the dark text colour and the state background on the description view that was filled
    // above.
    SubscriptionStateManager.applyStateDescription(stateDescription, getResources(), state, namePlanActive, userSubscription.getActiveUntil());
    imageViewActivePlan.setImageResource(SubscriptionStateManager.getStateIcon(state));

    String stateActionText = SubscriptionStateManager.getStateActionText(getResources(), state, namePlanActive);
    // An empty action text (null or ACTIVE state) hides the action line even if it was made
    // visible earlier.
    if (stateActionText.isEmpty()) {
      stateAction.setVisibility(View.GONE);
    } else {
      stateAction.setText(stateActionText);
      // A pending purchase shows its action message but no manage button.
      if (state == Subscription.State.PENDING) {
        manageSubscriptionButton.setVisibility(View.GONE);
      }
    }

    // Cleared first so a rebound holder does not keep benefit rows from the earlier bind.
    binding.benefitsContainer.removeAllViews();
    for (BenefitsItem benefit : benefits) {

      if (benefit.isTierExclusive()) {
        View benefitView = getBoundBenefitItemView(benefit);
        binding.benefitsContainer.addView(benefitView);
      }
    }

    binding.selectPlanButton.setOnClickListener(view -> listener.openDetailsView(subscriptionItem));
    // Both the select and details buttons open the same details view for this item.
    binding.subscriptionsDetailsButton.setOnClickListener(view -> listener.openDetailsView(subscriptionItem));

    binding.executePendingBindings();
  }

  private View getBoundBenefitItemView(BenefitsItem benefitsItem) {
    ItemSubscriptionBenefitsLayoutBinding benefitItemBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()), R.layout.item_subscription_benefits_layout, binding.benefitsContainer, false);
    benefitItemBinding.setText(benefitsItem.getText());
    benefitItemBinding.textViewBenefitDescription.setTextColor(getResources().getColor(R.color.color_secondary_info));
    // Binds the benefit's icon URL, with the tick drawable as placeholder.
    benefitItemBinding.setImage(benefitsItem.getIconUrl());
    benefitItemBinding.setPlaceHolderRes(R.drawable.tick_rounded);

    return benefitItemBinding.getRoot();
  }
}
