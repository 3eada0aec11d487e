/*
 * Bottom sheet that hosts a SelectBCFragment and relays its pick to the fragment that opened it.
 * The child fragment is placed in the sheet's container when the view is created. Its result under
 * "select_bc_arg" is tagged with the request id given to newInstance and re-sent on the parent
 * fragment manager under the same key, and then the sheet closes. The system back key and the back
 * button both go through goBack.
 */
package com.telvolin.view.profile.comparison.center;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetBowlingCentersBinding;
import com.telvolin.view.select_bc.SelectBCFragment;
import com.telvolin.widgets.ViewUtils;

public class BowlingCentersBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "BowlingCentersBottomSheet";
    private BottomSheetBowlingCentersBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Overriding onBackPressed sends the system back key to goBack instead of the dialog's
        // default cancel.
        return new BottomSheetDialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                goBack();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetBowlingCentersBinding.inflate(inflater, container, false);

        SelectBCFragment fragment = SelectBCFragment.newInstance(false, true);
        getChildFragmentManager().beginTransaction().addToBackStack(null).replace(binding.container.getId(), fragment)
                .commit();
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Turns off cancelling by outside taps and default back handling; back presses still reach
        // goBack through the overridden onBackPressed.
        setCancelable(false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setOnClickListener();
        setReqListener();
    }

    private void setReqListener() {
        // The listener is bound to the view lifecycle, so results arrive only while the sheet's
        // view exists.
        getChildFragmentManager().setFragmentResultListener("select_bc_arg", getViewLifecycleOwner(), (s, bundle) -> {
            if (getArguments() != null) {
                // Adds req_id into the child's own bundle, so the parent receives the id it passed
                // to newInstance. With no arguments, the bundle goes on without req_id.
                bundle.putString("req_id", getArguments().getString("req_id"));
            }

            getParentFragmentManager().setFragmentResult("select_bc_arg", bundle);
            // The result is handed to the parent manager before the sheet is dismissed.
            dismiss();
        });
    }

    private void setOnClickListener() {
        binding.backButton.setOnClickListener(view -> goBack());
    }

    private void goBack() {
        // Acts only while isVisible() is true; in any other state the back action is ignored.
        if (isVisible()) {
            ViewUtils.dismissBottomSheets(this);
        }
    }

    /**
     * It will initialize the bottom sheet fragment arguments.
     *
     * @param reqID request id
     * @return BowlingCentersBottomSheet
     */
    public static BowlingCentersBottomSheet newInstance(String reqID) {
        Bundle args = new Bundle();
        args.putString("req_id", reqID);

        BowlingCentersBottomSheet bottomSheet = new BowlingCentersBottomSheet();
        bottomSheet.setArguments(args);

        return bottomSheet;
    }
}
