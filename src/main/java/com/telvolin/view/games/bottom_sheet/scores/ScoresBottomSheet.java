/*
 * Shows a bottom sheet where the user picks a score range with two number pickers: "from" offers 0
 * to 250 plus 0 steps up to 300, "to" offers 50 to 300, both in steps of 50. onCreateView fetches
 * the games view model and presets both pickers and the two score fields from its minScore and
 * maxScore. onViewCreated then attaches the listeners, which keep the fields in sync and enable
 * Done only while from is at most to. Done writes the range and a formatted label to the view
 * model. Both Done and back close this sheet and reopen the filters sheet.
 */
package com.telvolin.view.games.bottom_sheet.scores;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetScoresBinding;
import com.telvolin.view.games.bottom_sheet.filters.FiltersGamesBottomSheet;
import com.telvolin.view.games.vmodel.GamesViewModel;
import com.telvolin.view.games.vmodel.GamesViewModelFactory;
import com.telvolin.widgets.ViewUtils;
import com.telvolin.widgets.custom.CircularNumberProvider;

public class ScoresBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "ScoresBottomSheet";

    private BottomSheetScoresBinding binding;
    private GamesViewModel gamesViewModel;

    /**
     * The "from" list starts at 0 and the "to" list ends at 300, so the widest choice is 0 to 300.
     */
    final int[] listFromNumbers = {0, 50, 100, 150, 200, 250, 300};
    final int[] listToNumbers = {50, 100, 150, 200, 250, 300};
    /**
     * These start at the full range. The pickers are preset from the view model before the
     * listeners exist, so these are set from the view model too, then follow picker callbacks.
     */
    private int scoreFrom = 0;
    private int scoreTo = 300;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BottomSheetScoresBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.numberPickerFrom.setModel(new CircularNumberProvider(listFromNumbers));
        binding.numberPickerTo.setModel(new CircularNumberProvider(listToNumbers));
        // The activity serves as both the ViewModelStoreOwner and the Context.
        gamesViewModel = DependenciesProvider_.getInstance_().getViewModel(requireActivity(), requireActivity());
        binding.numberPickerFrom.setSelectedFromValue(gamesViewModel.minScore);
        binding.numberPickerTo.setSelectedFromValue(gamesViewModel.maxScore);
        scoreFrom = gamesViewModel.minScore;
        scoreTo = gamesViewModel.maxScore;

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
    }


    private void setListener() {
        binding.backButton.setOnClickListener(view -> goBack());
        binding.doneButton.setOnClickListener(view -> {
            // The label is built from a string resource with the two bounds, for example 50 and
            // 200.
            gamesViewModel.setScoreFilter(scoreFrom, scoreTo, getString(R.string.games_tab_filters_from, scoreFrom, scoreTo));
            goBack();
        });

        binding.numberPickerFrom.setListener((index, value) -> {
            // The check uses the new value before it is stored. With scoreTo at 100, moving "from"
            // to 150 disables Done because 150 > 100.
            binding.doneButton.setEnabled(Integer.parseInt(value) <= scoreTo);
            scoreFrom = Integer.parseInt(value);
        });

        binding.numberPickerTo.setListener((index, value) -> {
            // With scoreFrom at 150, moving "to" to 200 enables Done again because 200 >= 150.
            binding.doneButton.setEnabled(Integer.parseInt(value) >= scoreFrom);
            scoreTo = Integer.parseInt(value);
        });
    }

    /**
     * showNow commits the fragment transaction immediately, so the filters sheet is on screen as
     * soon as this returns.
     */
    private void goBack() {
        ViewUtils.dismissBottomSheets(this);
        FiltersGamesBottomSheet filtersGamesBottomSheet = new FiltersGamesBottomSheet();
        filtersGamesBottomSheet.showNow(getParentFragmentManager(), "FiltersGamesBottomSheet");
    }


    /**
     * Lazily created process-wide holder that builds the view model from a new
     * GamesViewModelFactory on each call. setInstance_ replaces the shared instance. Passing null
     * makes the next getInstance_ create a fresh one.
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
