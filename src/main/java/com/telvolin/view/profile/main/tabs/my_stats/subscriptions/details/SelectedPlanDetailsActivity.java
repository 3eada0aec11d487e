/*
 * Shows the details of one subscription plan and lets the user buy, switch or manage it. onCreate
 * reads the plan, the active plan, the referral code and the onboarding flag from the Intent, and
 * closes early when the plan is missing outside tests. It then builds the view model through
 * DependenciesProvider_ and wires up the referral banner, plan boxes, terms links, buttons and
 * federation-ID result listener. Button taps ask the view model for a Destination. navigateTo then
 * opens a store subscriptions page, shows the federation-ID dialog, or starts a purchase whose
 * result becomes a PaymentStatus shown in BillingStatesFragment. setInstance_ lets a replacement
 * provider supply the managers and view model.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.snackbar.Snackbar;
import com.telvolin.R;
import com.telvolin.databinding.ActivitySelectedPlanActivityBinding;
import com.telvolin.databinding.ItemSubscriptionBenefitsLayoutBinding;
import com.telvolin.databinding.ItemSubscriptionCostDetailsBinding;
import com.telvolin.databinding.SubscriptionStateDescriptionBoxBinding;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AgreementManager_;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.BannerManager_;
import com.telvolin.manager.billing.TelvolinBillingManager;
import com.telvolin.manager.billing.TelvolinBillingManager_;
import com.telvolin.manager.billing.PurchaseResultListener;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.matches.agreement.ContestRulesDialog_;
import com.telvolin.view.messages.SupportMessageActivity;
import com.telvolin.view.profile.billing.BillingStatesFragment;
import com.telvolin.view.profile.billing.vmodel.BillingViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.SubscriptionDetailsViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.SubscriptionViewModelFactory;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlan;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlanUiState;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.SubscriptionModel;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.federation_id.CollectFederationIdFragment;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.BenefitsItem;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.SubscriptionStateManager;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder.view.PriceUtilsKt;
import com.telvolin.view.util.NativeTextKt;

public class SelectedPlanDetailsActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate: a Parcelable SubscriptionModel under
     * SUBSCRIPTION_DETAILS, an optional Parcelable BasePlan under ACTIVE_PLAN, a referral code
     * string and a boolean onboarding flag that defaults to false.
     */
    public static final String REFERRAL_CODE = "referral_code";
    public static final String SUBSCRIPTION_DETAILS = "subscription_details";
    public static final String ACTIVE_PLAN = "active_plan";
    public static final String IS_FROM_ONBOARDING = "is_from_onboarding";
    private SubscriptionModel subscriptionModel;
    private ActivitySelectedPlanActivityBinding binding;

    private AgreementManager agreementManager;
    private String referralCode;
    private TelvolinBillingManager billingManager;
    private boolean isFromOnboarding;
    /**
     * Built by initTermsAndConditions and given spans in place by setHighLightedLikeUrlText, whose
     * parameter of the same name hides this field there, which is why that method writes
     * this.spannableString.
     */
    private Spannable spannableString;
    private SubscriptionDetailsViewModel subscriptionDetailsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectedPlanActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        subscriptionModel = getIntent().getParcelableExtra(SUBSCRIPTION_DETAILS);
        BasePlan activePlan = getIntent().getParcelableExtra(ACTIVE_PLAN);
        referralCode = getIntent().getStringExtra(REFERRAL_CODE);
        isFromOnboarding = getIntent().getBooleanExtra(IS_FROM_ONBOARDING, false);
        // The visit event is tracked only when the screen was not opened from onboarding; it runs
        // before the null check, so it is recorded even when the activity then closes at once.
        if(!isFromOnboarding){
            AnalyticsManager_.getInstance_(this).trackEvent("Visit_Pro_Details");
        }
        // Without plan details the screen cannot be built, so it finishes and returns; when
        // isRunningTest reports true, the early exit is skipped.
        if (subscriptionModel == null && !isRunningTest()) {
            finishAfterTransition();
            return;
        }

        billingManager = DependenciesProvider_.getInstance_().getTelvolinBillingManager(this);
        // The view model must exist before the calls below, because initTermsAndConditions,
        // initClickListeners and initializeData all read subscriptionDetailsViewModel.
        initAndObserveViewModel(activePlan);
        BannerManager_.getInstance_(this).updatePostPurchaseBanner();
        initTermsAndConditions();
        initClickListeners();
        initializeData();
        initializeFragmentResultListener();
        binding.executePendingBindings();
    }

    private void initAndObserveViewModel(BasePlan activePlan) {
        subscriptionDetailsViewModel = DependenciesProvider_.getInstance_()
                .getViewModel(this, this, subscriptionModel, activePlan, referralCode);
        // A null banner hides the referral alert; otherwise the banner text is resolved against
        // this activity and shown.
        subscriptionDetailsViewModel.getReferralCodeBanner().observe(this, referralCodeBanner -> {
            if (referralCodeBanner != null) {
                binding.referralAlertText.setVisibility(View.VISIBLE);
                binding.referralAlertText.setText(
                        NativeTextKt.toCharSequence(referralCodeBanner, SelectedPlanDetailsActivity.this));
            } else {
                binding.referralAlertText.setVisibility(View.GONE);
            }
        });
        // Each new state rebuilds planContainer from scratch: old boxes are removed, the state
        // description box goes in first when a state is present, and then one box per plan in
        // getPlans order.
        subscriptionDetailsViewModel.getUiState().observe(this, uiState -> {
            if (uiState == null) {
                return;
            }
            binding.planContainer.removeAllViews();
            // The description box is inflated on every emission but attached only when
            // uiState.state is non-null.
            SubscriptionStateDescriptionBoxBinding subscriptionStateDescriptionBoxBinding = SubscriptionStateDescriptionBoxBinding
                    .inflate(LayoutInflater.from(this), binding.planContainer, false);
            if (uiState.state != null) {
                binding.planContainer.addView(subscriptionStateDescriptionBoxBinding.getRoot());
                SubscriptionStateManager
                        .applyStateDescription(subscriptionStateDescriptionBoxBinding.getRoot(),
                                getResources(), uiState.state, uiState.activePlanName,
                                uiState.activeUntil);
                SubscriptionStateManager
                        .setPlanTextDescription(subscriptionStateDescriptionBoxBinding.getRoot(),
                                uiState.state, uiState.activePlanName, uiState.activeUntil);
            }
            // An empty plan list hides the subscribe button.
            if (uiState.getPlans().isEmpty()) {
                binding.subscribeButton.setVisibility(View.GONE);
            }
            for (BasePlanUiState selectableBox : uiState.getPlans()) {
                setupPlanView(selectableBox);
            }
            // Passing the state to the layout lets its data-binding expressions update the rest of
            // the screen.
            binding.setUiState(uiState);
        });
    }

    /**
     * Inflates one cost box for a plan and binds its state, and a tap on the box asks the view
     * model to select that plan by its unique id.
     */
    private void setupPlanView(BasePlanUiState selectableBox) {
        ItemSubscriptionCostDetailsBinding box =
                ItemSubscriptionCostDetailsBinding.inflate(LayoutInflater.from(this),
                        binding.planContainer, false);
        box.setBasePlanUiState(selectableBox);
        box.getRoot()
                .setOnClickListener(view -> subscriptionDetailsViewModel.selectPlanWithId(
                        selectableBox.getUniqueId()));
        // Pending bindings run before the price and description are set by hand, so binding
        // expressions run later cannot overwrite these two texts.
        box.executePendingBindings();
        box.textViewPrice.setText(PriceUtilsKt.getMultiSizedPriceSpannable(
                (float) selectableBox.getPrice(), selectableBox.getCurrencySymbol()));
        // Ireland federation plans show the Ireland offer label, a middle dot and the promotional
        // offer price; every other plan shows the free-trial tag, and getPromotionalOffer is read
        // only in the Ireland case.
        String descriptionText =
                selectableBox.isIrelandFederation()
                        ? getString(R.string.ireland_offer) + " · " + selectableBox.getPromotionalOffer().getOfferPrice()
                        : getString(R.string.free_trial_tag);
        box.description.setText(descriptionText);
        binding.planContainer.addView(box.getRoot());
    }

    private void initializeFragmentResultListener() {
        // The request key matches the tag used when navigateTo shows CollectFederationIdFragment.
        // A purchase starts only when the result reports updated, and it carries the offer id only
        // when apply_federation_offer is true.
        getSupportFragmentManager().setFragmentResultListener(
                "CollectFederationIdFragment", this, (requestKey, bundle) -> {
                    boolean applyFederationOffer = bundle.getBoolean("apply_federation_offer");
                    boolean updated = bundle.getBoolean("updated");
                    if (updated) {
                        launchBillingFlow(subscriptionDetailsViewModel.getSelectedPlanSku(),
                                applyFederationOffer
                                        ? subscriptionDetailsViewModel.getOfferId() : null);
                    }
                });
    }

    /**
     * Picks the terms text for existing or new subscribers, then turns each mention of the
     * terms-of-service and privacy-policy phrases into a green clickable link; LinkMovementMethod
     * is what lets those spans receive taps.
     */
    private void initTermsAndConditions() {
        agreementManager = DependenciesProvider_.getInstance_().getAgreementManager(this);

        String textViewContent;
        if (subscriptionDetailsViewModel.isSubscribedToCurrentSubscription()) {
            textViewContent = getString(
                    R.string.subscriptions_agree_terms_of_use);
        } else {
            textViewContent = getString(
                    R.string.subscriptions_agree_with_tos_and_pp);
        }
        spannableString = new SpannableString(textViewContent);
        setHighLightedLikeUrlText(textViewContent,
                getResources().getString(R.string.subscriptions_tos),
                "https://agreements.bowling-app.example/app-tos/");
        setHighLightedLikeUrlText(textViewContent,
                getResources().getString(R.string.subscriptions_pp),
                "https://agreements.bowling-app.example/privacy-policy/");
        binding.textViewTermsAndConditions.setText(spannableString);
        binding.textViewTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns a span whose tap fetches latest.txt under urlBase to learn the current agreement
     * version name, then opens urlBase plus that version; onClick is overridden, so the empty URL
     * passed to URLSpan is not opened.
     */
    private URLSpan getUrlSpan(final String urlBase, final String title) {
        return new URLSpan("") {
            @Override
            public void onClick(View widget) {
                agreementManager.loadAgreementLastVersionName(urlBase + "latest.txt", version -> {
                    goToTermsView(urlBase + version, title);
                });
                widget.invalidate();
            }
        };
    }

    private void setHighLightedLikeUrlText(String textViewContent, String spannableString,
            String urlBase) {
        // Matching ignores case. For the content Read the Terms and the terms and the phrase
        // terms, matches are found at 9 and 23, so characters 9–14 and 23–28 get spans, and the
        // search from 24 returns -1.
        int indexOf = textViewContent.toLowerCase().indexOf(spannableString.toLowerCase());
        URLSpan span;

        // The first indexOf only decides whether the loop runs; each pass searches again from one
        // past the previous match, so every occurrence, overlapping ones too, gets its own spans.
        for (int i = 0; i < textViewContent.length() && indexOf != -1; i = indexOf + 1) {
            indexOf =
                    textViewContent.toLowerCase().indexOf(spannableString.toLowerCase(), i);
            if (indexOf == -1) {
                break;
            }
            span = getUrlSpan(urlBase, spannableString);
            // Each match gets its own URLSpan plus a green ForegroundColorSpan over the same
            // range.
            this.spannableString.setSpan(span, indexOf, indexOf + spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            this.spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#3CC555")), indexOf,
                    indexOf + spannableString.length(), 0);
        }
    }

    private void goToTermsView(String agreementName, String titleForHeader) {
        ContestRulesDialog_.intent(this).agreementUrl(agreementName).titleForHeader(titleForHeader).start();
    }

    /**
     * Sets the title from the view model's subscription name and rebuilds the benefits list, one
     * row per benefit in list order.
     */
    private void initializeData() {
        binding.setTitle(getResources().getString(R.string.subscription_plan_Details_title,
                subscriptionDetailsViewModel.getSubscriptionName()));
        binding.benefitsContainer.removeAllViews();
        for (BenefitsItem item : subscriptionModel.getBenefitList()) {
            View view = getBoundBenefitItemView(item);
            binding.benefitsContainer.addView(view);
        }
    }

    private void initClickListeners() {
        binding.toolbar.backArrowImageView.setOnClickListener(view -> finish());
        // Manage subscription opens its destination and then closes this screen.
        binding.manageSubscriptionButton.setOnClickListener(v -> {
            navigateTo(subscriptionDetailsViewModel.getDestinationToManageSubscription());
            finish();
        });
        binding.subscribeButton.setOnClickListener(
                v -> navigateTo(subscriptionDetailsViewModel.getSubscriptionDestination()));
        // Updating buys the selected plan with no offer and passes the active plan's SKU as the
        // subscription to replace.
        binding.updateSubscriptionButton.setOnClickListener(
                v -> launchBillingFlow(subscriptionDetailsViewModel.getSelectedPlanSku(), null,
                        subscriptionDetailsViewModel.getActivePlanSku()));
        binding.contactUsButton.setOnClickListener(
                v -> startActivity(new Intent(this, SupportMessageActivity.class)));
    }

    /**
     * Starts the store flow, then registers a result listener that clears itself on its first
     * call, so it handles only one purchase result.
     */
    private void launchBillingFlow(String selectedPlanSKU, String offerId, String... skusToReplace) {
        billingManager
                .launchBillingFlowForSkuUsingActivity(this, referralCode, selectedPlanSKU, offerId,
                        skusToReplace);
        billingManager.setOnPurchaseResultListener(purchaseState -> {
            billingManager.setOnPurchaseResultListener(null);
            BillingViewModel.PaymentStatus paymentStatus = getPaymentStatus(purchaseState);
            // A missing upgrade token gets a snackbar. A known status is shown in
            // BillingStatesFragment, but only when the fragment state is not yet saved, since
            // committing a transaction after that throws IllegalStateException.
            if (purchaseState == PurchaseResultListener.PurchaseState.PURCHASE_STATE_NO_TOKEN_FOR_UPGRADE) {
                Snackbar.make(binding.subscribeButton,
                        R.string.unable_to_upgrade_no_purchase_token_found, Snackbar.LENGTH_LONG)
                        .show();
            } else if (paymentStatus != null && !getSupportFragmentManager().isStateSaved()) {
                final BillingStatesFragment billingStatesFragment =
                        BillingStatesFragment.newInstance(
                                paymentStatus, "", isFromOnboarding);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container_payments, billingStatesFragment)
                        .commit();
            }
        });
    }

    /**
     * Maps purchase results onto payment statuses. Any other state, including
     * PURCHASE_STATE_NO_TOKEN_FOR_UPGRADE, yields null, which launchBillingFlow treats as nothing
     * to show.
     */
    public static BillingViewModel.PaymentStatus getPaymentStatus(
            PurchaseResultListener.PurchaseState purchaseState) {
        switch (purchaseState) {
            case PURCHASE_STATE_SUCCESSFUL:
                return BillingViewModel.PaymentStatus.COMPLETED;
            case PURCHASE_STATE_PENDING:
                return BillingViewModel.PaymentStatus.PENDING;
            case PURCHASE_STATE_FAILED:
                return BillingViewModel.PaymentStatus.INCOMPLETE_PAYMENT;
            case PURCHASE_STATE_SERVER_SYNC_FAILED:
                return BillingViewModel.PaymentStatus.INCOMPLETE_SUBSCRIPTION;
            case PURCHASE_STATE_ALREADY_OWNED:
                return BillingViewModel.PaymentStatus.ALREADY_OWNED;
            default:
                return null;
        }
    }

    /**
     * Both manage cases open a store subscriptions page, and SUBSCRIBE buys the selected plan with
     * no offer. COLLECT_FEDERATION_ID shows the dialog whose result the listener from
     * initializeFragmentResultListener turns into a purchase.
     */
    private void navigateTo(SubscriptionDetailsViewModel.Destination destination) {
        switch (destination) {
            case MANAGE_AT_GOOGLE_PLAY:
                goToGooglePlay(subscriptionDetailsViewModel.getSelectedPlanSku());
                break;
            case MANAGE_AT_APPLE_STORE:
                goToAppleStore();
                break;
            case SUBSCRIBE:
                launchBillingFlow(subscriptionDetailsViewModel.getSelectedPlanSku(), null);
                break;
            case COLLECT_FEDERATION_ID:
                CollectFederationIdFragment.Companion
                        .newInstance(subscriptionDetailsViewModel.isIrelandFederation())
                        .showNow(getSupportFragmentManager(), "CollectFederationIdFragment");
                break;
        }
    }

    /**
     * Puts the SKU and this app's package into the query: for SKU pro_monthly it becomes
     * ?sku=pro_monthly&package= followed by getPackageName().
     */
    private void goToGooglePlay(String skuID) {
        String packageNameLink = "https://play.google.com/store/account/subscriptions";
        String link =
                String.format(packageNameLink + "?sku=%s&package=%s", skuID, getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }

    private void goToAppleStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://apps.apple.com/account/subscriptions"));
        startActivity(intent);
    }

    /**
     * Each benefit row gets the benefit text in the lightest colour, no image, and the tick
     * drawable as its placeholder.
     */
    private View getBoundBenefitItemView(BenefitsItem benefit) {
        ItemSubscriptionBenefitsLayoutBinding benefitsLayoutBinding =
                DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()),
                        R.layout.item_subscription_benefits_layout, binding.benefitsContainer,
                        false);
        benefitsLayoutBinding.setText(benefit.getText());
        benefitsLayoutBinding.textViewBenefitDescription.setTextColor(
                getResources().getColor(R.color.colorLightest));
        benefitsLayoutBinding.setImage(null);
        benefitsLayoutBinding.setPlaceHolderRes(R.drawable.tick_rounded);
        return benefitsLayoutBinding.getRoot();
    }

    /**
     * Supplies this activity's collaborators. getInstance_ lazily creates a default that returns
     * the app's manager singletons, and setInstance_ replaces it for the whole process, which
     * affects every later onCreate.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public TelvolinBillingManager getTelvolinBillingManager(Context context) {
            return TelvolinBillingManager_.getInstance_(context);
        }
        
        public AgreementManager getAgreementManager(Context context) {
            return AgreementManager_.getInstance_(context);
        }

        /**
         * Builds a new factory on each call and returns the view model that
         * SubscriptionViewModelFactory.getViewModel gives for this owner, plan, active plan and
         * referral code.
         */
        public SubscriptionDetailsViewModel getViewModel(ViewModelStoreOwner owner, Context context,
                SubscriptionModel subscriptionModel, BasePlan activePlan, String referralCode) {
            return new SubscriptionViewModelFactory(owner, context,
                    subscriptionModel, activePlan, referralCode).getViewModel();
        }
    }
}
