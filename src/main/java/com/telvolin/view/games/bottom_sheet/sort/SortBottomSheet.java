/*
 * Shows a bottom sheet for choosing how the games list is sorted. onViewCreated checks the radio
 * button that matches the view model's current sorting filter, then installs one shared click
 * listener. That listener maps the clicked button to a SortingFilter. changeSortingCriteria
 * applies the chosen filter through the view model and closes the sheet, but only when the click
 * passes a one-second throttle. Touches outside the sheet never dismiss it. The close button or a
 * sort choice does.
 */
package com.telvolin.view.games.bottom_sheet.sort;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetSortBinding;
import com.telvolin.view.games.vmodel.GamesViewModel;
import com.telvolin.view.games.vmodel.GamesViewModelFactory;

public class SortBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "SortBottomSheet";
    /**
     * Time in elapsedRealtime milliseconds of the last accepted sort click. 0 means no click has
     * been accepted yet.
     */
    private long lastTimeClicked = 0;
    private BottomSheetSortBinding binding;
    private GamesViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Only outside touches are disabled here. The close button still calls dismiss.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BottomSheetSortBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel = DependenciesProvider_.getInstance_().getViewModel(requireActivity(), requireActivity());
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reflects the stored filter in the UI before the listeners are attached. A value not
        // listed here leaves every button unchecked.
        switch (viewModel.getSortingFilter()) {
            case OLDER_FIRST:
                binding.olderRadioButton.setChecked(true);
                break;
            case LOWEST_AVE_FIRST:
                binding.lowestAveRadioButton.setChecked(true);
                break;
            case HIGHEST_AVE_FIRST:
                binding.highestAveRadioButton.setChecked(true);
                break;
            case MOST_RECENT_FIRST:
                binding.mostRecentRadioButton.setChecked(true);
                break;
        }
        setUpClickListeners();
    }

    private void setUpClickListeners() {
        binding.closeButton.setOnClickListener(view -> dismiss());

        // One listener serves all four radio buttons and identifies the source by reference. A
        // click from any other view is ignored.
        View.OnClickListener listener = view -> {
            if (view == binding.mostRecentRadioButton) {
                changeSortingCriteria(GamesViewModel.SortingFilter.MOST_RECENT_FIRST);
            } else if (view == binding.olderRadioButton) {
                changeSortingCriteria(GamesViewModel.SortingFilter.OLDER_FIRST);
            } else if (view == binding.highestAveRadioButton) {
                changeSortingCriteria(GamesViewModel.SortingFilter.HIGHEST_AVE_FIRST);
            } else if (view == binding.lowestAveRadioButton) {
                changeSortingCriteria(GamesViewModel.SortingFilter.LOWEST_AVE_FIRST);
            }
        };

        // The listener goes to the binding rather than to each button directly.
        binding.setListener(listener);
    }

    /**
     * A rejected click does nothing: the sort is not applied and the sheet stays open.
     */
    private void changeSortingCriteria(GamesViewModel.SortingFilter sortingFilter) {
        if (isClickAllowed())  {
            viewModel.sort(sortingFilter);
            dismiss();
        }
    }

    // Ignores clicks within one second of the last accepted one
    private boolean isClickAllowed() {
        // Example: with lastTimeClicked at 5000, a click at 5600 is rejected (600 < 1000) and the
        // stored time stays 5000. A click at 6100 is then accepted (1100) and becomes the new
        // stored time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - lastTimeClicked < 1000) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();

        return true;
    }

    /**
     * Same lazily created shared provider as in the scores sheet. setInstance_ swaps it, and null
     * causes a fresh one on the next call.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public GamesViewModel getViewModel(ViewModelStoreOwner owner, Context context) {
            return new GamesViewModelFactory(owner, context).getViewModel();
        }

    }
}
