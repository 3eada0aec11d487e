/*
 * Hosts SelectBCFragment in a bottom sheet so the user can pick a bowling center for the games
 * filter. The child fragment reports the pick as a fragment result under "select_bc_arg". The id
 * it carries is resolved to a BowlingCenter_ through BowlingCentersManager_ and stored on
 * GamesViewModel. When the view model's bowling-center filter LiveData emits, goBack closes this
 * sheet and opens a new FiltersGamesBottomSheet. The back button and the dialog's back press take
 * the same route, so the user always returns to the filter sheet instead of simply closing.
 */
package com.telvolin.view.games.bottom_sheet.bowling_centers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetBowlingCentersBinding;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.games.bottom_sheet.filters.FiltersGamesBottomSheet;
import com.telvolin.view.games.vmodel.GamesViewModel;
import com.telvolin.view.games.vmodel.GamesViewModelFactory;
import com.telvolin.view.select_bc.SelectBCFragment;
import com.telvolin.widgets.ViewUtils;

public class BowlingCentersBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "BowlingCentersBottomSheet";
    private BottomSheetBowlingCentersBinding binding;
    private GamesViewModel gamesViewModel;
    /**
     * Obtained once in onCreate, because the result listener needs it to turn an id into a
     * BowlingCenter_.
     */
    private BowlingCentersManager_ centersManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
        centersManager = BowlingCentersManager_.getInstance_(requireContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Overrides the dialog's back handling so the system back press calls goBack instead of
        // cancelling the dialog.
        return new BottomSheetDialog(requireContext(), this.getTheme()) {
            @Override
            public void onBackPressed() {
                goBack();
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetBowlingCentersBinding.inflate(inflater, container, false);
        // The view model is built from the activity, the same owner FiltersGamesBottomSheet
        // passes, so a chosen center shows up in the filter sheet.
        gamesViewModel = new GamesViewModelFactory(requireActivity(), requireActivity()).getViewModel();

        SelectBCFragment selectBCFragment = SelectBCFragment.newInstance(false, true);

        // The picker goes into the child back stack inside binding.container, replacing whatever
        // that container held.
        getChildFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(binding.container.getId(), selectBCFragment)
                .commit();

        binding.setLifecycleOwner(getViewLifecycleOwner());
        // With cancel off, an outside tap does not close the sheet; only goBack closes it.
        setCancelable(false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setOnClickListener();
        setObservers();
        setReqListener();
    }

    private void setReqListener() {
        getChildFragmentManager().setFragmentResultListener("select_bc_arg", getViewLifecycleOwner(), (requestKey, result) -> {
            // Repeats the request-key check the listener registration already does; the result
            // bundle carries the id under the same key.
            if ("select_bc_arg".equals(requestKey)) {
                BowlingCenter_ bowlingCenter = centersManager.getBowlingCenter(result.getString("select_bc_arg"));
                // Setting the filter makes isBowlingCenterFilter emit, which the observer below
                // turns into goBack.
                gamesViewModel.setBowlingCenterUuidToFilter(bowlingCenter);
            }
        });
    }

    private void setObservers() {
        // Any emission, whatever its value, closes this sheet and reopens the filter sheet.
        // goBack's visibility guard keeps emissions arriving while the sheet is not shown from
        // doing anything.
        gamesViewModel.isBowlingCenterFilter().observe(getViewLifecycleOwner(), filter -> {
            goBack();
        });
    }

    private void setOnClickListener() {
        binding.backButton.setOnClickListener(view -> {
            goBack();
        });
    }

    private void goBack() {
        // Stops a second trigger (back press, button and observer can all fire) from opening more
        // than one filter sheet once this sheet is no longer visible.
        if (isVisible()) {
            ViewUtils.dismissBottomSheets(BowlingCentersBottomSheet.this);
            // showNow adds the filter sheet synchronously to the parent manager under its TAG.
            new FiltersGamesBottomSheet().showNow(getParentFragmentManager(), FiltersGamesBottomSheet.TAG);
        }
    }
}
