/*
 * Shows a bottom sheet promoting the pro plan, styled one of two ways depending on the request
 * source passed in. Tapping the button asks the view model to load subscriptions; the observed UI
 * state shows a saving button while loading, an error panel on failure, and when ready opens the
 * main activity with deep-linking data aimed at the pro item's subscription details, then
 * dismisses. As with the advanced-plan sheet, an optional caller string is returned to the parent
 * fragment manager as a fragment result under the key arg_caller when the sheet is dismissed
 * before state is saved.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.databinding.BottomSheetUpgradePlanBinding;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.main.base.ProSubscriptionRequestSource;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public class UpgradeProPlanBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "UpgradeProPlanBottomSheet";
    public static final String ARG_SOURCE = "arg.source";
    private BottomSheetUpgradePlanBinding binding;

    @Nullable private String caller;
    @Nullable private ProSubscriptionRequestSource source;

    private UpgradeProPlanViewModel viewModel;

    public static UpgradeProPlanBottomSheet newInstance(@Nullable String origin) {
        Bundle args = new Bundle();
        // Stored under the literal arg_caller, the same string
        // UpgradeAdvancedPlanBottomSheet.ARG_CALLER holds, and read back by that literal in
        // onCreate.
        args.putString("arg_caller", origin);

        UpgradeProPlanBottomSheet fragment = new UpgradeProPlanBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    public static UpgradeProPlanBottomSheet newInstance(@Nullable String origin, ProSubscriptionRequestSource source) {
        Bundle args = new Bundle();
        args.putString("arg_caller", origin);
        // The enum is stored by name, so source must be non-null here because name() is called on
        // it.
        args.putString(ARG_SOURCE, source.name());

        UpgradeProPlanBottomSheet fragment = new UpgradeProPlanBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);

        if (getArguments() != null) {
            caller = getArguments().getString("arg_caller");
            String sourceString = getArguments().getString(ARG_SOURCE);
            // An absent source stays null, which adjustTexts treats like DEFAULT; valueOf throws
            // for a string matching no constant.
            if (sourceString != null)
                source = ProSubscriptionRequestSource.valueOf(sourceString);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = BottomSheetUpgradePlanBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The factory receives the sheet as ViewModelStoreOwner and the activity as Context; the
        // true flag is passed on to SubscriptionsHelper.get.
        UpgradeProPlanViewModelFactory factory = new UpgradeProPlanViewModelFactory(this, requireActivity(), true);
        viewModel = factory.getViewModel();

        // Observation starts only after viewModel is assigned and the binding exists, because the
        // observer writes to the binding.
        observeViewModel();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adjustTexts();
        initClickListener();
    }

    // region PRIVATE
    private void observeViewModel() {
        // Checks run in the order loading, error, ready; a loading state only shows the saving
        // button, and any other state first re-enables it.
        viewModel.getUiState().observe(this, data -> {
            if (data.isLoading()) {
                binding.setState(ButtonState.SAVING);
                return;
            }
            binding.setState(ButtonState.ENABLED);
            if (data.hasError()) {
                showError();
                return;
            }
            if (data.isReady()) {
                openDetailsView(data.proSubscription);
            }
        });
    }

    private void adjustTexts() {
        // Null source and DEFAULT share the first style: the bkg_top_rounded_filter_sheet
        // background, a hidden close icon and colorLightest text; any other source gets the
        // white-named background, a visible close icon and black text.
        if (source == null || source == ProSubscriptionRequestSource.DEFAULT) {
            binding.upgradePlanLayout.setBackgroundResource(R.drawable.bkg_top_rounded_filter_sheet);
            binding.imageViewCloseUpgradePlan.setVisibility(View.GONE);
            binding.textViewTitle.setText(R.string.pro_restriction_title);
            binding.textViewTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorLightest));
            binding.textViewDescription.setText(R.string.pro_restriction_subtitle);
            binding.textViewDescription.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorLightest));
            binding.setButtonText(getString(R.string.pro_restriction_button));
        } else {
            binding.upgradePlanLayout.setBackgroundResource(R.drawable.bkg_white_top_rounded_filter_sheet);
            binding.imageViewCloseUpgradePlan.setVisibility(View.VISIBLE);
            binding.textViewTitle.setText(R.string.subscription_upgrade_plan);
            binding.textViewTitle.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black));
            binding.textViewDescription.setText(R.string.stats_upgrade_plan_description);

            binding.imageViewCloseUpgradePlan.setVisibility(View.VISIBLE);
            binding.textViewDescription.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black));
            binding.setButtonText(getString(R.string.pro_unlock_insights_button));
        }
        // The badge icon and enabled button are applied in both styles.
        binding.imageViewStarUpgradePlan.setImageResource(R.drawable.ic_fill_pro_badge);
        binding.setState(ButtonState.ENABLED);
    }

    private void initClickListener() {
        binding.button.doneButton.setOnClickListener(v -> {
            // Hides any earlier error before retrying so the panel reappears only if this load
            // fails too.
            binding.errorContainer.setVisibility(View.GONE);
            viewModel.loadData();
        });
        binding.imageViewCloseUpgradePlan.setOnClickListener(v -> dismiss());
        binding.closeErrorButton.setOnClickListener(v -> binding.errorContainer.setVisibility(View.GONE));
    }

    public void showError() {
        binding.setState(ButtonState.ENABLED);
        binding.errorContainer.setVisibility(View.VISIBLE);
    }

    public void openDetailsView(SubscriptionItem proSubscription) {
        // The analytics event is sent before navigation, once per ready state that reaches this
        // method.
        viewModel.sendEventToMixPanel("become_supporter_intent");

        PlanDetailsData data = new PlanDetailsData(
                viewModel.getActivePlanOrNull(),
                viewModel.getSubscriptionModelFrom(proSubscription));
        Intent intent = new Intent(requireContext(), MainActivity_.class);

        // Navigation goes through MainActivity_ with a NAVIGATION deep link targeting
        // subscriptionsDetails, carrying the PlanDetailsData built above.
        intent.putExtra("deepLinkingData", DeepLinkingData.getForSubsDetailsNav(
                DeepLinkingData.DeepLinkingType.NAVIGATION,
                "subscriptionsDetails", data));
        startActivity(intent);
        // Dismissing here also runs onDismiss, which reports the caller back to the parent.
        dismiss();
    }
    // endregion

    // region CALLBACK

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Same guard as the advanced-plan sheet: posts only before state is saved and only when a
        // caller was given.
        if (!isStateSaved() && caller != null) {
            setOriginAsResult(caller);
        }
    }

    // endregion

    public void setOriginAsResult(@NonNull String origin) {
        Bundle result = new Bundle();
        result.putString("arg_caller", origin);
        // This key literal equals UpgradeAdvancedPlanBottomSheet.ARG_CALLER, so listeners on
        // either sheet receive results under the same key.
        getParentFragmentManager().setFragmentResult("arg_caller", result);
    }

}
