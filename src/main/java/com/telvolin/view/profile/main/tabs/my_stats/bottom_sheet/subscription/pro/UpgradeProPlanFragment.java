/*
 * Presents the pro-plan upgrade as a full fragment rather than a sheet, with the same flow as
 * UpgradeProPlanBottomSheet: the button triggers a subscription load in the view model, the
 * observed state toggles a saving button or an error panel, and a ready state opens the main
 * activity deep-linked to the pro subscription's details. It sets no texts, returns no caller
 * result, and stays in place after starting the activity.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvolin.data.DeepLinkingData;
import com.telvolin.databinding.FragmentUpgradePlanBinding;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public class UpgradeProPlanFragment extends Fragment {
    private FragmentUpgradePlanBinding binding;
    private UpgradeProPlanViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentUpgradePlanBinding.inflate(inflater, container, false);
        // Ties data-binding updates to the view lifecycle so bound values stop after the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The fragment is the ViewModelStoreOwner and the activity the Context; the true flag is
        // passed on to SubscriptionsHelper.get.
        UpgradeProPlanViewModelFactory factory = new UpgradeProPlanViewModelFactory(this, requireActivity(), true);
        viewModel = factory.getViewModel();

        observeViewModel();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button starts enabled once the view exists; the observer may switch it to saving
        // later.
        binding.setState(ButtonState.ENABLED);
        initClickListener();
    }

    // region PRIVATE
    private void observeViewModel() {
        // Observed with the view lifecycle owner, so LiveData drops the observer when the view is
        // destroyed and the binding is not touched afterwards.
        viewModel.getUiState().observe(getViewLifecycleOwner(), data -> {
            if (data.isLoading()) {
                binding.setState(ButtonState.SAVING);
                return;
            }
            // Any non-loading state re-enables the button before error or ready handling.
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

    private void initClickListener() {
        binding.button.doneButton.setOnClickListener(v -> {
            // Hides any earlier error before retrying so it shows again only if this load fails
            // too.
            binding.errorContainer.setVisibility(View.GONE);
            viewModel.loadData();
        });
        binding.closeErrorButton.setOnClickListener(v -> binding.errorContainer.setVisibility(View.GONE));
    }

    public void showError() {
        binding.setState(ButtonState.ENABLED);
        binding.errorContainer.setVisibility(View.VISIBLE);
    }

    public void openDetailsView(SubscriptionItem proSubscription) {
        // The analytics event is sent before building the details and navigating.
        viewModel.sendEventToMixPanel("become_supporter_intent");

        PlanDetailsData data = new PlanDetailsData(
                viewModel.getActivePlanOrNull(),
                viewModel.getSubscriptionModelFrom(proSubscription));
        Intent intent = new Intent(requireContext(), MainActivity_.class);

        // Same NAVIGATION deep link to subscriptionsDetails as the sheet, carrying the active plan
        // and the pro subscription model.
        intent.putExtra("deepLinkingData", DeepLinkingData.getForSubsDetailsNav(
                DeepLinkingData.DeepLinkingType.NAVIGATION,
                "subscriptionsDetails", data));
        startActivity(intent);
    }
}
