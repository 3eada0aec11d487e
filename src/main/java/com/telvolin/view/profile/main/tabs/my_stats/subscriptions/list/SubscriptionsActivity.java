/*
 * Runs the subscriptions list screen: it reads the launch extras, builds a view model and observes
 * its state. When the state is ready, it either opens one plan's details straight away, if the
 * launch asked for a plan, or shows the list adapter. The requested plan is cleared after its
 * first use, so later state updates show the list. Every path that opens details goes through a
 * check for a pending purchase acknowledgement. If one is pending, a bottom sheet is shown, the
 * item is kept in pendingItem, and a "purchase_refresh" result with canContinue true resumes
 * opening it. The screen also handles the adapter's callbacks to open external store subscription
 * pages.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.telvolin.databinding.ActivitySubscriptionsBinding;
import com.telvolin.manager.billing.TelvolinBillingManager_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.UnfinishedPurchaseFragment;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.SelectedPlanDetailsActivity;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.SubscriptionAdapter;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.PlansItem;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsViewModelFactory;
import com.telvolin.view.util.NativeTextKt;
import com.telvolin.widgets.SubscriptionType;

public class SubscriptionsActivity
    extends BaseActivity
    implements SubscriptionAdapter.SubscriptionClickListener {

  public static final String ARG_SUBSCRIPTION_TYPE = "subscription_type";
  public static final String ARG_ID_TO_OPEN = "id_to_open";
  public static final String ARG_REFERRAL_CODE = "referral_code";
  public static final String ARG_IS_FROM_ONBOARDING = "is_from_onboarding";
  public static final String ARG_MIXPANEL_EVENT = "send_mixpanel_event";

  private ActivitySubscriptionsBinding binding;
  private SubscriptionsViewModel viewModel;
  public static final String BOTTOM_SHEET_PENDING_ACK_TAG = "bottom_sheet_pending_ack";

  boolean sendMixpanelEvent;
  int subscriptionIdToOpen;
  SubscriptionType subscriptionType;
  String referralCode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Ties the billing manager, obtained for the application context, to this activity's
    // lifecycle.
    TelvolinBillingManager_.getInstance_(getApplicationContext())
        .observeLifecycle(getLifecycle());
    binding = ActivitySubscriptionsBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
    sendMixpanelEvent = getIntent().getBooleanExtra(ARG_MIXPANEL_EVENT, false);
    // 0 is the default when no id was passed, and initViewModel treats 0 as "nothing requested".
    subscriptionIdToOpen = getIntent().getIntExtra(ARG_ID_TO_OPEN, 0);
    // This is null when the extra is absent; a non-null type takes precedence over the id in
    // initViewModel.
    subscriptionType =
        (SubscriptionType) getIntent().getSerializableExtra(ARG_SUBSCRIPTION_TYPE);
    referralCode = getIntent().getStringExtra(ARG_REFERRAL_CODE);
    viewModel =
        new SubscriptionsViewModelFactory(this, this, sendMixpanelEvent,
            referralCode).getViewModel();
    initClickListener();
    initViewModel();
    // Only a result that carries canContinue true, with an item already stored, reopens details.
    // It goes back through openDetailsView, so the acknowledgement check runs again and may show
    // the sheet once more.
    getSupportFragmentManager().setFragmentResultListener("purchase_refresh",
        this, new FragmentResultListener() {
          @Override
          public void onFragmentResult(@NonNull String requestKey,
                                       @NonNull Bundle result) {
              // Results under another key, or without the flag, are ignored rather than read as
              // false.
              if (!"purchase_refresh".equals(requestKey) || !result.containsKey("canContinue")) {
                  return;
              }
              if(result.getBoolean("canContinue") && pendingItem != null){
                  openDetailsView(pendingItem);
              }
          }
    });
  }

  private void initClickListener() {
    // Retry simply reloads; the observer in initViewModel redraws from the new state.
    binding.retryButton.setOnClickListener(view -> viewModel.loadData());
    binding.toolbar.backArrowImageView.setOnClickListener(view -> {
      onBackPressed();
    });
  }

  private void initViewModel() {
   // A null banner hides the referral text instead of leaving old text visible.
   viewModel.getReferralCodeBanner().observe(this, nativeText -> {
       if (nativeText != null) {
           binding.referralAlertText.setVisibility(View.VISIBLE);
           binding.referralAlertText.setText(NativeTextKt.toCharSequence(nativeText, this));
       } else {
           binding.referralAlertText.setVisibility(View.GONE);
       }
   });
    viewModel.getUiState().observe(this, uiState -> {
      // While the state is not ready, the adapter is left untouched and only the binding below
      // receives the state.
      if (uiState.isReady()) {
        SubscriptionAdapter adapter =
            new SubscriptionAdapter(this,
                uiState.getAvailableSubscriptions(),
                uiState.getUserActiveSubscriptions());
        SubscriptionItem selectedSubscription = null;
        // A type wins over an id; ids 0 and 5 never select a plan. Extras are cleared on a match
        // attempt, so the reload in onResume after returning from details shows the list instead
        // of redirecting again.
        if (subscriptionType != null) {
          selectedSubscription = uiState.getSubscription(subscriptionType);
          clearExtras();
        } else if (subscriptionIdToOpen != 0 && subscriptionIdToOpen != 5) {
          selectedSubscription = uiState.getSubscription(subscriptionIdToOpen);
          clearExtras();
        }
        // When a plan is opened directly, the list adapter is not set for this emission.
        if (selectedSubscription != null) {
          openDetailsView(selectedSubscription);
        } else {
          binding.recyclerViewSubscriptions.setAdapter(adapter);
        }
      }
      binding.setUiState(uiState);
    });
  }

  /**
   * Both the intent extras and the cached fields are reset, so neither path in initViewModel can
   * fire again in this instance.
   */
  private void clearExtras() {
    getIntent().removeExtra(SubscriptionsActivity.ARG_SUBSCRIPTION_TYPE);
    getIntent().removeExtra(SubscriptionsActivity.ARG_ID_TO_OPEN);
    subscriptionIdToOpen = 0;
    subscriptionType = null;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, including the first start, so returning from details or a store page
    // refreshes the state.
    viewModel.loadData();
  }

  @Override
  public void openDetailsView(@NonNull SubscriptionItem item) {
    if (viewModel.isAcknowledgementPending()) {
      showPendingAckBottomSheet(item);
    } else {
      doOpenDetailsView(item);
    }
  }

  private void doOpenDetailsView(@NonNull SubscriptionItem item) {
    // The analytics event is sent on each actual opening, but not when the bottom sheet intercepts
    // it.
    viewModel.sendEventToMixPanel("become_supporter_intent");
    Intent intent = new Intent(SubscriptionsActivity.this,
        SelectedPlanDetailsActivity.class);
    intent.putExtra("subscription_details",
        viewModel.getSubscriptionModelFrom(item));
    // The active plan may be null when the user has none.
    intent.putExtra("active_plan", viewModel.getActivePlanOrNull());
    if (referralCode != null) {
      intent.putExtra("referral_code", referralCode);
    }
    // Forwards this screen's onboarding flag, which defaults to false.
    intent.putExtra("is_from_onboarding",
        getIntent().getBooleanExtra(ARG_IS_FROM_ONBOARDING, false));
    startActivity(intent);
  }

    /**
     * Holds the item waiting for the bottom sheet's result; it is set only in
     * showPendingAckBottomSheet.
     */
    @Nullable private SubscriptionItem pendingItem;
    private void showPendingAckBottomSheet(@NonNull SubscriptionItem item) {
      @Nullable Fragment oldPendingAckBottomSheet = getSupportFragmentManager()
              .findFragmentByTag(BOTTOM_SHEET_PENDING_ACK_TAG);
      // If a sheet with this tag already exists, the new item is dropped and pendingItem keeps the
      // earlier one.
      if(oldPendingAckBottomSheet != null){
          return;
      }
      pendingItem = item;
      new UnfinishedPurchaseFragment().show(getSupportFragmentManager(), BOTTOM_SHEET_PENDING_ACK_TAG);
  }

  @Override
  public void goToGooglePlay(SubscriptionItem item) {
    // "none" stays in the URL if no plan is active; if several plans are active, the last one in
    // the list wins.
    String productId = "none";
    for (PlansItem plan : item.getPlans()) {
      if (plan.isActive()) {
        productId = plan.getProductId();
      }
    }
    String url = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
        productId, getPackageName());
    Intent i = new Intent(Intent.ACTION_VIEW);
    i.setData(Uri.parse(url));
    startActivity(i);
  }

  @Override
  public void goToAppStore() {
    // Opens a fixed external subscriptions page through ACTION_VIEW.
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("https://apps.apple.com/account/subscriptions"));
    startActivity(intent);
  }
}
