/*
 * Shows the outcome of a payment, with a post-purchase banner and buttons that lead to other
 * screens. The payment status, card info and an onboarding flag arrive as arguments from
 * newInstance. onCreate reads them and backs out when they are unusable, and managers are fetched
 * in onAttach. onViewCreated creates the BillingViewModel through its factory, binds each UI state
 * it emits, then loads the banner and wires the buttons. Most buttons open MainActivity_ through a
 * navigation deep link and finish the current activity. In onboarding mode, one button instead
 * starts the onboarding activity.
 */
package com.telvolin.view.profile.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.databinding.FragmentBillingStateBinding;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.BannerManager_;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.main.MainNavigator_;
import com.telvolin.view.profile.billing.vmodel.BillingViewModel;
import com.telvolin.view.start.onboarding.first_steps.LetsGetStartedContainerActivity;

public class BillingStatesFragment extends Fragment {

    public static final String PAYMENT_STATUS_ARG = "paymentStatus";
    public static final String CARD_INFO_ARG = "cardInfo";
    public static final String CONTINUE_TO_LETS_GET_STARTED = "continueToLetsGetStarted";
    private FragmentBillingStateBinding binding;
    BillingViewModel.PaymentStatus paymentStatus;
    String cardInfo;
    BillingViewModel viewModel;
    private String filtersBannerDeepLinkUri;
    private BannerManager_ bannerManager;
    private MainNavigator_ navigator;
    boolean continueToLetsGetStarted;

    public static BillingStatesFragment newInstance(BillingViewModel.PaymentStatus paymentStatus, String cardInfo) {
        return newInstance(paymentStatus, cardInfo, false);
    }

    /**
     * The status is stored with putSerializable, so PaymentStatus has to be Serializable for the
     * bundle to carry it.
     */
    public static BillingStatesFragment newInstance(BillingViewModel.PaymentStatus paymentStatus, String cardInfo,
        boolean continueToLetsGetStarted) {
        BillingStatesFragment fragment = new BillingStatesFragment();
        Bundle args = new Bundle();
        args.putSerializable(PAYMENT_STATUS_ARG, paymentStatus);
        args.putString(CARD_INFO_ARG, cardInfo);
        args.putBoolean(CONTINUE_TO_LETS_GET_STARTED, continueToLetsGetStarted);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            paymentStatus = (BillingViewModel.PaymentStatus) args.getSerializable(PAYMENT_STATUS_ARG);
            cardInfo = args.getString(CARD_INFO_ARG);
            continueToLetsGetStarted = args.getBoolean(CONTINUE_TO_LETS_GET_STARTED, false);
        }

        // Without a status, or with a completed payment but no card info, there is nothing to
        // show, so the fragment triggers a back press on its activity.
        if (paymentStatus == null || (paymentStatus == BillingViewModel.PaymentStatus.COMPLETED && cardInfo == null)) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fetched here so they exist before onViewCreated loads the banner and wires the banner
        // click.
        bannerManager = BannerManager_.getInstance_(requireContext());
        navigator = MainNavigator_.getInstance_(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBillingStateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity serves as both store owner and context. Status and card info come from the
        // arguments read in onCreate.
        viewModel = new BillingViewModelFactory(requireActivity(), requireActivity(), paymentStatus, cardInfo).getViewModel();
        viewModel.getMoreStatsUIStateMutableLiveData().observe(getViewLifecycleOwner(), billingUIState -> {
            binding.setUiState(billingUIState);
            binding.executePendingBindings();
            // The onboarding changes run after executePendingBindings, so they are applied on top
            // of each freshly bound state.
            if (continueToLetsGetStarted) {
                setUpOnboardingMode();
            }
        });
        loadBanner();
        initClickListeners();
    }

    private void setUpOnboardingMode() {
        binding.continueToLetsGetStarted.setVisibility(View.VISIBLE);
        binding.checkStats.setVisibility(View.GONE);
        binding.goToSubscriptionsButton.setVisibility(View.GONE);
        // Logs the onboarding start, then opens the onboarding activity and finishes this one.
        binding.continueToLetsGetStarted.setOnClickListener(view -> {
            AnalyticsManager_.getInstance_(requireContext()).trackEvent("Onboarding_Started");
            Intent intent = new Intent(requireActivity(), LetsGetStartedContainerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            requireActivity().finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the fragment holds no view binding after destruction.
        binding = null;
    }

    private void initClickListeners() {
        binding.backArrowImageView.setOnClickListener(view -> requireActivity().onBackPressed());
        binding.retryButton.setOnClickListener(view -> {
            // Only an incomplete subscription resends purchase info. Every status then goes to the
            // subscription list.
            if (paymentStatus == BillingViewModel.PaymentStatus.INCOMPLETE_SUBSCRIPTION) {
                viewModel.retryToSendPurchaseInfo();
            }
            goToSubscriptionList();
            requireActivity().finish();
        });
        binding.checkStats.setOnClickListener(view -> {
            goToProfileStats();
            requireActivity().finish();
        });
        binding.goToSubscriptionsButton.setOnClickListener(view -> {
            goToSubscriptionList();
            requireActivity().finish();
        });
        binding.bannerImage.setOnClickListener(view -> {
            // The activity finishes even when the navigator is null.
            if (navigator != null) {
                navigator.navigateToLink(filtersBannerDeepLinkUri);
            }
            requireActivity().finish();
        });
    }

    private void goToProfileStats() {
        goToDeepLink("profileStats");
    }

    private void goToSubscriptionList() {
        goToDeepLink("subscriptions");
    }

    /**
     * Sends a NAVIGATION deep link with the given action and an empty third value to
     * MainActivity_. CLEAR_TOP removes activities above an existing MainActivity_ instance in the
     * task.
     */
    private void goToDeepLink(String action) {
        Intent i = new Intent(requireActivity(), MainActivity_.class);
        i.putExtra("deepLinkingData", DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, action, ""));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        requireActivity().startActivity(i);
    }

    private void loadBanner() {
        // A placeholder drawable shows while the banner loads, and the image is center-cropped
        // into the banner view.
        Glide.with(requireContext()).load(getModel())
                .centerCrop()
                .placeholder(R.drawable.bowling_ball_flat_60_60).into(binding.bannerImage);

        // Kept for the banner click, which passes it to the navigator.
        filtersBannerDeepLinkUri = bannerManager.getPostPurchaseLinkUri();
    }

    /**
     * Returns the remote image URL when the banner manager has one, or else the bundled banner
     * drawable id. Glide's load accepts either model.
     */
    private Object getModel() {
        if (bannerManager.getPostPurchaseImageUrl() == null) {
            return R.drawable.post_purchase_banner;
        } else {
            return bannerManager.getPostPurchaseImageUrl();
        }
    }
}
