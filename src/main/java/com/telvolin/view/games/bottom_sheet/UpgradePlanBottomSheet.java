/*
 * Shows a bottom sheet that invites the user to upgrade their plan. The confirm button opens
 * SubscriptionsActivityCompose and then closes the sheet. When the sheet closes, and only if a
 * caller string was passed to newInstance, that string is published as a fragment result to the
 * parent fragment manager. ARG_CALLER is used three ways: as the argument key, as the result
 * request key and as the result bundle key.
 */
package com.telvolin.view.games.bottom_sheet;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetUpgradePlanBinding;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public class UpgradePlanBottomSheet extends BottomSheetDialogFragment {

    public static final String ARG_CALLER = "arg_caller";
    public static final String TAG = "UpgradeAdvancedPlanBottomSheet";
    /**
     * Stays null when the fragment has no arguments or newInstance got null, and then onDismiss
     * publishes nothing.
     */
    private String caller;

    private BottomSheetUpgradePlanBinding binding;

    /**
     * The caller is stored in the arguments bundle rather than a field, so onCreate can read it
     * again after the fragment is recreated.
     */
    public static UpgradePlanBottomSheet newInstance(String caller) {
        Bundle args = new Bundle();
        args.putString(ARG_CALLER, caller);
        UpgradePlanBottomSheet fragment = new UpgradePlanBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
        if (getArguments() != null) {
            caller = getArguments().getString(ARG_CALLER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetUpgradePlanBinding.inflate(inflater, container, false);
        // Binds the data-binding lifecycle to the view's lifecycle, so bound observers stop when
        // the view is destroyed rather than the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adjustTexts();
        initClickListener();
    }

    private void adjustTexts() {
        binding.textViewTitle.setText(R.string.subscription_upgrade_plan);
        binding.textViewDescription.setText(R.string.games_tab_cta_upgrade_plan);

        // The shared button layout reads this bound state; ENABLED lets doneButton be tapped at
        // once.
        binding.setState(ButtonState.ENABLED);
    }

    private void initClickListener() {
        binding.button.doneButton.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), SubscriptionsActivityCompose.class);
            // Adds a boolean extra set to true for the subscriptions screen to read.
            intent.putExtra("send_mixpanel_event", true);
            requireActivity().startActivity(intent);

            // Closing here runs onDismiss, so the caller result is also sent after a successful
            // upgrade tap.
            dismiss();
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // No result is sent once the fragment's state has been saved, or when no caller was given.
        if (!isStateSaved() && caller != null) {
            sendCallerViaFragmentManager(caller);
        }
    }

    public void sendCallerViaFragmentManager(String caller) {
        Bundle result = new Bundle();
        result.putString(ARG_CALLER, caller);
        // Listeners registered on the same manager under ARG_CALLER receive a bundle holding the
        // caller under the same key.
        getParentFragmentManager().setFragmentResult(ARG_CALLER, result);
    }
}
