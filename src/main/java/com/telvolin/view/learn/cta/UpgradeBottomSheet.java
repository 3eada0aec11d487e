/*
 * Shows a bottom sheet asking the user to upgrade, with a fixed description and one enabled
 * button. The subscription type given to newInstance travels in the fragment arguments and is read
 * in onCreate. When the button is tapped, that type is forwarded unchanged to the subscriptions
 * screen, and the sheet then dismisses itself. Text and listener are set in onViewCreated, after
 * onCreateView has inflated the binding they use.
 */
package com.telvolin.view.learn.cta;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetUpgradePlanBinding;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose;
import com.telvolin.widgets.SubscriptionType;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public class UpgradeBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "UpgradeBottomSheet";

    public static final String ARG_SUBS_TYPE = "arg_subs_type";

    private BottomSheetUpgradePlanBinding binding;

    /**
     * Null when the fragment has no arguments; otherwise it holds whatever newInstance stored,
     * which may itself be null.
     */
    SubscriptionType subscriptionType;

    public static UpgradeBottomSheet newInstance(SubscriptionType subscriptionType) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_SUBS_TYPE, subscriptionType);

        UpgradeBottomSheet fragment = new UpgradeBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);

        if (getArguments() != null) {
            subscriptionType = (SubscriptionType) getArguments().getSerializable(ARG_SUBS_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BottomSheetUpgradePlanBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adjustTexts();

        initClickListener();
    }

    private void adjustTexts() {
        binding.textViewDescription.setText(R.string.learn_upgrade);
        // Sets the binding's state variable so the layout draws its button as enabled.
        binding.setState(ButtonState.ENABLED);
    }

    private void initClickListener() {
        binding.button.doneButton.setOnClickListener(v -> {
            navigateToSubscriptionDetails();
        });
    }

    private void navigateToSubscriptionDetails() {
        Intent intent = new Intent(requireContext(), SubscriptionsActivityCompose.class);
        // Passes a true flag under send_mixpanel_event and the stored subscription type to the
        // subscriptions screen; the sheet is dismissed only after the activity start has been
        // requested.
        intent.putExtra("send_mixpanel_event", true);
        intent.putExtra("subscription_type", subscriptionType);
        requireActivity().startActivity(intent);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
