/*
 * Shows a bottom sheet inviting the user to upgrade their plan, with fixed title and description
 * texts, and opens the subscriptions screen when its button is tapped. An optional caller string
 * given to newInstance travels through the fragment arguments and, when the sheet is dismissed
 * before state is saved, is handed back to the parent fragment manager as a fragment result under
 * the ARG_CALLER key. The view binding is created in onCreateView, so adjustTexts and
 * initClickListener can run only afterwards, in onViewCreated.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetUpgradePlanBinding;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public class UpgradeAdvancedPlanBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "UpgradeAdvancedPlanBottomSheet";
    public static final String ARG_CALLER = "arg_caller";
    private BottomSheetUpgradePlanBinding binding;

    @Nullable
    private String caller;

    public static UpgradeAdvancedPlanBottomSheet newInstance(@Nullable String origin) {
        Bundle args = new Bundle();
        args.putString(ARG_CALLER, origin);

        UpgradeAdvancedPlanBottomSheet fragment = new UpgradeAdvancedPlanBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, for the bottom-sheet
        // theme overlay to apply.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);

        if (getArguments() != null) {
            // A missing argument leaves caller null, which later suppresses the result in
            // onDismiss.
            caller = getArguments().getString(ARG_CALLER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = BottomSheetUpgradePlanBinding.inflate(inflater, container, false);
        // Ties data-binding updates to the view lifecycle, so bound values stop updating once the
        // view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adjustTexts();
        initClickListener();
    }

    // region PRIVATE

    private void adjustTexts() {
        binding.textViewTitle.setText(R.string.subscription_upgrade_plan);
        binding.textViewDescription.setText(R.string.subscription_become_supporter);

        // The button starts enabled; nothing in this sheet changes its state afterwards.
        binding.setState(ButtonState.ENABLED);
    }

    private void initClickListener() {
        binding.button.doneButton.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), SubscriptionsActivityCompose.class);
            intent.putExtra("send_mixpanel_event", true);
            requireActivity().startActivity(intent);
            // Dismissing after launching the activity also runs onDismiss, which reports the
            // caller to the parent.
            dismiss();
        });
    }
    // endregion

    // region CALLBACK

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The result is posted only while state is not yet saved and only when a caller was
        // supplied.
        if (!isStateSaved() && caller != null) {
            sendCallerViaFragmentManager(caller);
        }
    }

    // endregion

    public void sendCallerViaFragmentManager(@NonNull String origin) {
        Bundle result = new Bundle();
        result.putString(ARG_CALLER, origin);
        // Request key and bundle key are both ARG_CALLER, so a listener registered on the parent
        // fragment manager with that key receives the origin string back.
        getParentFragmentManager().setFragmentResult(ARG_CALLER, result);
    }

}
