/*
 * Shows a bottom sheet that hosts a bowling-center picker as a child fragment and applies the
 * chosen center to the statistics filter. When the picker posts a result, the center's identifier
 * is looked up through the centers manager and stored on the activity-scoped StatisticsViewModel.
 * The sheet then returns to the filter sheet. Returning happens from the back button, the system
 * back press or a successful pick, and each time it dismisses this sheet and opens a new
 * FilterBottomSheet, so this sheet works as one step inside the filter flow.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.center;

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
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.FilterBottomSheet;
import com.telvolin.view.select_bc.SelectBCFragment;
import com.telvolin.widgets.ViewUtils;

public class StatsFilterBowlingCentersBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "BowlingCentersBottomSheet";
    private BowlingCentersManager_ centersManager;
    private StatisticsViewModel statisticsViewModel;
    private BottomSheetBowlingCentersBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
        // The manager is fetched in onCreate so it already exists when the result listener set up
        // in onViewCreated fires.
        centersManager = BowlingCentersManager_.getInstance_(requireContext());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding onBackPressed routes the system back key through goBack, which reopens the
        // filter sheet instead of only closing this dialog.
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
        // Scoping to the activity gives this sheet the same StatisticsViewModel instance as other
        // fragments of the activity that request it, so the filter set here is visible to them.
        statisticsViewModel = new ViewModelProvider(requireActivity())
                .get(StatisticsViewModel.class);
        SelectBCFragment selectBCFragment = SelectBCFragment.newInstance(false, true);
        // The picker goes into the child fragment manager, which is the manager whose fragment
        // result listener is registered below; commit runs asynchronously.
        getChildFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(binding.container.getId(), selectBCFragment)
                .commit();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // With cancel disabled, touching outside the sheet does not close it, so closing goes
        // through goBack.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setOnClickListener();
        setReqListener();
    }

    private void setReqListener() {
        // The listener is bound to the view lifecycle and is removed when the view is destroyed;
        // the bundle carries the center identifier string under the same key.
        getChildFragmentManager().setFragmentResultListener("select_bc_arg", getViewLifecycleOwner(), (key, bundle) -> {
           if ("select_bc_arg".equals(key)){
               BowlingCenter_ bowlingCenter = centersManager
                       .getBowlingCenter(bundle.getString("select_bc_arg"));
               // An identifier the manager cannot resolve yields null, and then the sheet stays
               // open and the filter is unchanged.
               if (bowlingCenter != null){
                   statisticsViewModel
                           .setBowlingCenterUuidToFilter(bowlingCenter);
                   goBack();
               }
           }
        });
    }

    private void setOnClickListener() {
        binding.backButton.setOnClickListener(view -> goBack());
    }


    private void goBack() {
        // goBack only acts while the sheet is shown, so a second call after the sheet is hidden
        // does not open another FilterBottomSheet.
        if (isVisible()) {
            ViewUtils.dismissBottomSheets(this);
            // showNow commits the new sheet synchronously, so it is on screen before this call
            // returns.
            new FilterBottomSheet()
                    .showNow(getParentFragmentManager(), "FilterBottomSheet");
        }
    }
}
