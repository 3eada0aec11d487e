/*
 * A bottom sheet that hosts SelectBCFragment as a child and waits for its result under the key
 * "select_bc_arg". When the result arrives, the returned id is looked up through
 * BowlingCentersManager_ and the matching center is stored in the activity-scoped
 * UserProfileDataViewModel; then the sheet closes. The back button, the system back action and a
 * finished selection all close it through goBack.
 */
package com.telvolin.view.profile.user_data;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetBowlingCentersBinding;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.select_bc.SelectBCFragment;
import com.telvolin.widgets.ViewUtils;

public class BowlingCentersBottomSheetForUserData extends BottomSheetDialogFragment {

    public static final String TAG = "BowlingCentersBottomSheet4UserData";

    private BottomSheetBowlingCentersBinding binding;
    private BowlingCentersManager_ centersManager;
    private UserProfileDataViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
        // The manager is fetched in onCreate so that it already exists when the result listener,
        // registered later in onViewCreated, runs.
        centersManager = BowlingCentersManager_.getInstance_(requireContext());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The sheet is made non-cancelable below, so the dialog's default back handling would not
        // dismiss it. This override sends system back to goBack so it still closes.
        return new BottomSheetDialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                goBack();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetBowlingCentersBinding.inflate(inflater, container, false);
        // The ViewModel is scoped to the activity, so a center stored here is visible to any
        // screen in that activity that reads the same ViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(UserProfileDataViewModel.class);
        SelectBCFragment fragment = SelectBCFragment.newInstance(false);
        getChildFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(binding.container.getId(), fragment)
                .commit();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Touching outside the sheet does not dismiss it; only goBack closes it.
        this.setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setOnClickListener();
        this.setReqListener();
    }

    private void setReqListener() {
        // The listener is registered on the child fragment manager because the result comes from
        // the child SelectBCFragment. It is bound to the view lifecycle, so it is removed when the
        // view is destroyed.
        getChildFragmentManager().setFragmentResultListener("select_bc_arg", getViewLifecycleOwner(), (requestKey, result) -> {
            if ("select_bc_arg".equals(requestKey)) {
                String bcId = result.getString("select_bc_arg");
                BowlingCenter_ bc = centersManager.getBowlingCenter(bcId);
                // An id with no matching center is only logged, and the sheet still closes without
                // changing the home center.
                if (bc != null) {
                    viewModel.setHomeBowlingCenterUuid(bc);
                } else {
                    LoggingManager_.getInstance_(requireContext()).log("Bowling center is null (uuid): " + bcId, TAG, "debug");
                }
                goBack();
            }
        });
    }

    private void setOnClickListener() {
        binding.backButton.setOnClickListener(v -> goBack());
    }

    private void goBack() {
        // Dismissing is skipped when the sheet is not currently shown, so a late back press or a
        // repeated result does nothing.
        if (isVisible()) {
            ViewUtils.dismissBottomSheets(this);
        }
    }
}
