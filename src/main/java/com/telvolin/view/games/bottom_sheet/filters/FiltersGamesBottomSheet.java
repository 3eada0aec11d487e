/*
 * Shows a full-height bottom sheet for editing the games list filters held in GamesViewModel: game
 * type tabs, a date period, tags, arsenal balls, scores and bowling center. The period part uses a
 * child SelectPeriodFragment and a SelectPeriodViewModel. That view model's navigation state
 * switches the sheet between the period list and an inline calendar, and the calendar's apply
 * action copies the picked date into both view models. Scores, bowling center, tags and arsenal
 * open in separate sheets; this sheet is dismissed as they open, and the scores and bowling-center
 * sheets reopen a new instance when they finish. Back restores the previous filters and dismisses;
 * apply runs the filter. All click handlers share one debounce timestamp. View models come from
 * the replaceable DependenciesProvider_ singleton.
 */
package com.telvolin.view.games.bottom_sheet.filters;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetFilterGamesBinding;
import com.telvolin.databinding.SectionEditableHorizontalListBinding;
import com.telvolin.logging.storage.ArsenalDao;
import com.telvolin.logging.storage.ArsenalDbManager;
import com.telvolin.model.Feature;
import com.telvolin.view.games.bottom_sheet.bowling_centers.BowlingCentersBottomSheet;
import com.telvolin.view.games.bottom_sheet.filters.tags.ArsenalSimpleItemViewHolderFactory;
import com.telvolin.view.games.bottom_sheet.filters.tags.HorizontalPaddingItemDecoration;
import com.telvolin.view.games.bottom_sheet.filters.tags.TagItemAdapter;
import com.telvolin.view.games.bottom_sheet.filters.tags.TagSimpleItemViewHolderFactory;
import com.telvolin.view.games.bottom_sheet.scores.ScoresBottomSheet;
import com.telvolin.view.games.vmodel.GamesViewModel;
import com.telvolin.view.games.vmodel.GamesViewModelFactory;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal.ArsenalListBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.SelectPeriodFragment;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModelFactory;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.ArsenalBallData;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.FilterData;
import com.telvolin.view.tag.views.base.TagListArgs;
import com.telvolin.view.tag.views.select.SelectTagsBottomSheet;
import com.telvolin.widgets.ViewUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Date;
import java.util.HashSet;

public class FiltersGamesBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "FiltersGamesBottomSheet";
    public static final String CALLER_GAMES_FILTER_FRAGMENT = "filter_games";
    private GamesViewModel viewModel;
    /**
     * Assigned only when the dialog is shown and its sheet view is found in setFullHeight.
     */
    BottomSheetBehavior<View> bottomSheetBehavior;
    private BottomSheetFilterGamesBinding binding;
    /**
     * The sub-sheets this instance opened most recently. They stay null until opened and are
     * passed to ViewUtils.dismissBottomSheets before another sheet is shown.
     */
    private ScoresBottomSheet scoresBottomSheet;
    private BowlingCentersBottomSheet bowlingCentersBottomSheet;
    private SelectPeriodViewModel selectPeriodViewModel;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Starts at 0, so the first click is accepted, because elapsedRealtime counts milliseconds
     * since boot and that is well past 1000.
     */
    private long mLastClickTime = 0;

    // Order matches the tabs of R.array.filter_games_game_types
    final GamesViewModel.GameType[] gameTypes = {GamesViewModel.GameType.MANUAL, GamesViewModel.GameType.ALL,
            GamesViewModel.GameType.AUTO};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
        // Together with setCanceledOnTouchOutside(false), this leaves the back and apply buttons
        // (and the sub-sheet flows) as the only ways out, so filters are never left half edited.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds, and the field
        // keeps the dialog for the show listener.
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expanding on show makes the sheet open at full height instead of the collapsed peek
        // height.
        bottomSheetDialog.setOnShowListener(dialogInterface -> setFullHeight(bottomSheetDialog));
        bottomSheetDialog.setCanceledOnTouchOutside(false);

        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetFilterGamesBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Uses the activity as the store owner, the same one the bowling-centers sheet uses, so
        // choices made in sub-sheets are seen here.
        viewModel = DependenciesProvider_.getInstance_().getViewModel(requireActivity(), requireContext());
        // This fragment is the store owner here, not the activity. The period view model is seeded
        // with the initial period filter, the games view model's current dates and its current
        // period filter.
        selectPeriodViewModel = DependenciesProvider_.getInstance_().getSelectPeriodViewModel(FiltersGamesBottomSheet.this, requireActivity(),
                GamesViewModel.initialPeriodFilter,
                viewModel.dateFrom, viewModel.dateTo, viewModel.getPeriodFilter());

        binding.setViewModel(viewModel);

        // After recreation the fragment manager restores the child fragment itself, so it is only
        // added on a fresh start.
        if (null == savedInstanceState) {
            createSelectPeriodFragment(getChildFragmentManager());
        }

        return binding.getRoot();
    }

    private void createSelectPeriodFragment(FragmentManager fm) {
        SelectPeriodFragment selectPeriodFragment = SelectPeriodFragment.newInstance(GamesViewModel.initialPeriodFilter);
        // commitNow attaches the period fragment synchronously, before the view is returned.
        fm.beginTransaction().replace(R.id.period_container, selectPeriodFragment).commitNow();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpGameTypeSelector();
        setOnClickListener();
        setObservers();
    }

    private void setUpGameTypeSelector() {
        final String[] options = getResources().getStringArray(R.array.filter_games_game_types);
        // The tab labels come from the resource array, and the position of each tab indexes
        // gameTypes.
        binding.gameTypeSelector.setTabData(options);

        // Selects the tab for the current type, for example AUTO gives index 2; getIndexFrom falls
        // back to 0 (MANUAL) when nothing matches.
        binding.gameTypeSelector.setCurrentTab(getIndexFrom(viewModel.getGameType()));
        binding.gameTypeSelector.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewModel.setGameType(FiltersGamesBottomSheet.this.gameTypes[position]);
            }

            @Override
            public void onTabReselect(int position) {
                // A reselected tab writes the same type again, so taps are handled the same either
                // way.
                viewModel.setGameType(FiltersGamesBottomSheet.this.gameTypes[position]);
            }
        });
    }

    private void setObservers() {
        selectPeriodViewModel.getNavigationState().observe(getViewLifecycleOwner(), navigationState -> {
            // When the state asks for the calendar, its allowed range and preselected day are set
            // for the end being edited before the apply action is installed.
            if (navigationState.showCalendar()) {
                if (navigationState.isSelectingStartDate()) {
                    // When picking a start date, the latest selectable day is the chosen end date,
                    // or today when no end is set. There is no earliest day.
                    if (selectPeriodViewModel.dateTo != null) {
                        binding.calendar.setMaximumDate(FilterData.getFromCalendar(selectPeriodViewModel.dateTo));
                    } else {
                        binding.calendar.setMaximumDate(CalendarDay.from(new Date()));
                    }

                    binding.calendar.setMinimumDate(null);

                    if (selectPeriodViewModel.dateFrom != null) {
                        binding.calendar.setSelectedDate(selectPeriodViewModel.dateFrom);
                    } else {
                        binding.calendar.setSelectedDate(null);
                    }

                    showCalendarForStartDay();
                } else {
                    // When picking an end date, the earliest day is the chosen start date (none
                    // when unset), and the latest is always today; with a start of the 5th, days
                    // before the 5th cannot be picked.
                    if (selectPeriodViewModel.dateFrom != null) {
                        binding.calendar.setMinimumDate(FilterData.getFromCalendar(selectPeriodViewModel.dateFrom));
                    } else {
                        binding.calendar.setMinimumDate(null);
                    }

                    binding.calendar.setMaximumDate(CalendarDay.from(new Date()));

                    if (selectPeriodViewModel.dateTo != null) {
                        binding.calendar.setSelectedDate(selectPeriodViewModel.dateTo);
                    } else {
                        binding.calendar.setSelectedDate(null);
                    }

                    showCalendarForEndDay();
                }
            }

            // Passed to the binding on every emission, so the layout can switch between the period
            // list and the calendar.
            binding.setNavigationState(navigationState);
        });

        selectPeriodViewModel.getPeriodFilterLiveData().observe(getViewLifecycleOwner(), periodFilter -> {
            // Each period change in the period view model is copied into the games view model,
            // which is where apply and reset read it.
            viewModel.setPeriodFilter(periodFilter);
        });

        viewModel.isTagsFilter().observe(getViewLifecycleOwner(), isTagsFilterActive -> {
            // Each emission rebuilds the tag section with a fresh adapter over the current tag
            // list, so the chips follow the view model's state.
            setHorizontalList(isTagsFilterActive, binding.tagsFilterSection, view -> handleTagFilterAction(), view -> viewModel.resetTags(), new TagItemAdapter(viewModel.getTagListAsSimpleItems(), new TagSimpleItemViewHolderFactory()));
        });

        viewModel.isArsenalFilters().observe(getViewLifecycleOwner(), isArsenalFilterActive -> {
            setHorizontalList(isArsenalFilterActive, binding.arsenalFilterSection, view -> tryToOpenArsenalBottomSheet(), view -> viewModel.resetArsenal(), new TagItemAdapter(viewModel.getArsenalListAsSimpleItems(), new ArsenalSimpleItemViewHolderFactory()));
        });

        viewModel.isGameTypeFilterLiveData().observe(getViewLifecycleOwner(), ignored -> {
            // Brings the tabs back in line when the game type changes from elsewhere, such as a
            // reset; the comparison skips redundant setCurrentTab calls.
            if (binding.gameTypeSelector.getCurrentTab() != getIndexFrom(viewModel.getGameType())) {
                binding.gameTypeSelector.setCurrentTab(getIndexFrom(viewModel.getGameType()));
            }
        });
    }

    /**
     * Linear search over the three entries; the position doubles as the tab index.
     */
    private int getIndexFrom(GamesViewModel.GameType gameType) {
        for (int i = 0; i < gameTypes.length; i++) {
            if (gameTypes[i] == gameType) {
                return i;
            }
        }
        return 0;
    }

    private void setOnClickListener() {
        binding.backBottomSheet.setOnClickListener(view -> {
            // While the calendar is shown, back returns to the period list. Otherwise the filters
            // are rolled back to their previous state and the sheet closes, so edits are kept only
            // through apply.
            if (selectPeriodViewModel.getNavigationState().getValue() != null && selectPeriodViewModel.getNavigationState().getValue().showCalendar()) {
                selectPeriodViewModel.switchNavigation(false);
            } else {
                viewModel.restorePreviousFilters();
                dismiss();
            }
        });

        binding.applyFiltersButton.setOnClickListener(view -> {
            // Debounced so a double tap cannot run filter twice.
            if (isClickAllowed()) {
                viewModel.filter();
                dismiss();
            }
        });

        binding.scoreFrame.editButton.setOnClickListener(view -> {
            openScoresBottomSheet();
        });

        binding.scoreAverageSetButton.setOnClickListener(view -> {
            openScoresBottomSheet();
        });

        binding.scoreFilterResetButton.setOnClickListener(view -> {
            viewModel.resetScoreFilter();
        });

        binding.bowlingCenterFrame.editButton.setOnClickListener(view -> openBowlingCentersBottomSheet());
        binding.bowlingCenterSelectButton.setOnClickListener(view -> openBowlingCentersBottomSheet());
        binding.bowlingCenterResetButton.setOnClickListener(view -> viewModel.resetBowlingCenter());

        binding.periodFilterResetButton.setOnClickListener(view -> {
            // Both view models hold period state, so both are reset; resetting only the games view
            // model would leave the period list showing the old choice.
            selectPeriodViewModel.resetPeriodFilter();
            viewModel.resetPeriodFilter();
        });

        binding.allResetButton.setOnClickListener(view -> {
            // The period view model is reset separately because resetAllFilters acts on the games
            // view model only.
            selectPeriodViewModel.resetPeriodFilter();
            viewModel.resetAllFilters();
        });
    }

    /**
     * Shared by the tag and arsenal sections. It wires select, edit and reset to the given
     * listeners (skipping null ones) and toggles between the chip list and the empty-state
     * subtitle.
     */
    private void setHorizontalList(boolean isFilterActive, SectionEditableHorizontalListBinding filterSection, View.OnClickListener onClickListener, View.OnClickListener resetOnCLickListener, TagItemAdapter adapter) {
        if (onClickListener != null) {
            filterSection.tagsSelectButton.setOnClickListener(onClickListener);
            filterSection.editTagButton.setOnClickListener(onClickListener);
        }

        if (resetOnCLickListener != null) {
            filterSection.textViewTagsReset.setOnClickListener(resetOnCLickListener);
        }

        if (isFilterActive) {
            final HorizontalPaddingItemDecoration horizontalPaddingItemDecoration = new HorizontalPaddingItemDecoration();

            filterSection.recyclerViewTags.setAdapter(adapter);
            // Removes the decoration at index 0 before adding a new one, so repeated emissions do
            // not stack padding when this method added the only decoration.
            if (filterSection.recyclerViewTags.getItemDecorationCount() > 0) {
                filterSection.recyclerViewTags.removeItemDecorationAt(0);
            }
            filterSection.recyclerViewTags.addItemDecoration(horizontalPaddingItemDecoration);

            filterSection.recyclerViewTags.setVisibility(View.VISIBLE);
            filterSection.gradientTags.setVisibility(View.VISIBLE);
            filterSection.editTagButton.setVisibility(View.VISIBLE);

            filterSection.subtitle.setVisibility(View.GONE);
            filterSection.tagsSelectButton.setVisibility(View.GONE);
            filterSection.textViewTagsReset.setVisibility(View.VISIBLE);
        } else {
            filterSection.recyclerViewTags.setVisibility(View.GONE);
            filterSection.subtitle.setVisibility(View.VISIBLE);
            filterSection.gradientTags.setVisibility(View.GONE);
            filterSection.editTagButton.setVisibility(View.GONE);

            filterSection.tagsSelectButton.setVisibility(View.VISIBLE);
            filterSection.textViewTagsReset.setVisibility(View.GONE);
        }
    }

    private void handleTagFilterAction() {
        if (isClickAllowed()) {
            // The tags sheet opens through the feature permission check, with this sheet's caller
            // id. The open sub-sheets and this sheet are then dismissed whatever the check
            // decides.
            BaseNavigator.checkPermissionsAndActAccordingly(Feature.FILTER_GAMES_BY_TAGS, this::openTagsButtonSheet, CALLER_GAMES_FILTER_FRAGMENT, requireContext(), getParentFragmentManager());
            ViewUtils.dismissBottomSheets(bowlingCentersBottomSheet, scoresBottomSheet, FiltersGamesBottomSheet.this);
        }
    }

    private void tryToOpenArsenalBottomSheet() {
        if (isClickAllowed()) {
            BaseNavigator.checkPermissionsAndActAccordingly(Feature.FILTER_BY_ARSENAL, this::doOpenArsenalBottomSheet, CALLER_GAMES_FILTER_FRAGMENT, requireContext(), getParentFragmentManager());
            ViewUtils.dismissBottomSheets(bowlingCentersBottomSheet, scoresBottomSheet, FiltersGamesBottomSheet.this);
        }
    }

    private void doOpenArsenalBottomSheet() {
        // Dismisses this sheet again, because the callback can run on its own path through the
        // permission check.
        ViewUtils.dismissBottomSheets(FiltersGamesBottomSheet.this);

        // The arsenal table is emptied by getArsenalDao and then refilled with the view model's
        // current list, so it holds exactly the current selection when ArsenalListBottomSheet
        // opens.
        getArsenalDao().insert(viewModel.getArsenalList().toArray(new ArsenalBallData[]{}));
        new ArsenalListBottomSheet().show(getParentFragmentManager(), null);
    }

    /**
     * Clears every stored row as a side effect before returning the DAO; callers get an empty
     * table.
     */
    private ArsenalDao getArsenalDao() {
        ArsenalDao arsenalDao = ArsenalDbManager.getInstance_(requireContext()).getDb().arsenalDao();
        arsenalDao.clearAll();
        return arsenalDao;
    }

    private void openTagsButtonSheet() {
        // The tag list is copied into a HashSet, so duplicates are dropped and the sheet gets its
        // own collection.
        final SelectTagsBottomSheet selectTagsBottomSheet = SelectTagsBottomSheet.newInstance(new TagListArgs(new HashSet<>(viewModel.getTagList())));
        selectTagsBottomSheet.show(getParentFragmentManager(), null);
    }

    private void openScoresBottomSheet() {
        if (isClickAllowed()) {
            // The bowling-center sheet and this sheet close before the scores sheet is shown, so
            // only one filter-related sheet stays on screen; showNow adds it synchronously.
            ViewUtils.dismissBottomSheets(bowlingCentersBottomSheet, FiltersGamesBottomSheet.this);
            scoresBottomSheet = new ScoresBottomSheet();
            scoresBottomSheet.showNow(getParentFragmentManager(), "ScoresBottomSheet");
        }
    }

    private void openBowlingCentersBottomSheet() {
        if (isClickAllowed()) {
            // This mirrors openScoresBottomSheet: the scores sheet and this sheet close, then the
            // bowling-center sheet opens and later reopens a fresh filter sheet.
            ViewUtils.dismissBottomSheets(scoresBottomSheet, FiltersGamesBottomSheet.this);
            bowlingCentersBottomSheet = new BowlingCentersBottomSheet();
            bowlingCentersBottomSheet.showNow(getParentFragmentManager(), BowlingCentersBottomSheet.TAG);
        }
    }

    private void showCalendarForStartDay() {
        // getContext is checked because the title is set from an observer that can fire while the
        // fragment is detaching.
        if (getContext() != null) {
            binding.setTitleFilterCalendarShow(getContext().getString(R.string.select_start_date));
        }

        binding.calendar.setApplyAction(view -> {
            // Stores the picked start, moves the calendar's lower bound to it, copies it into the
            // games view model and returns to the period list.
            selectPeriodViewModel.updateDateFrom(binding.calendar.getSelectedDateFormatted());
            binding.calendar.setMinimumDate(FilterData.getFromCalendar(selectPeriodViewModel.dateFrom));
            viewModel.dateFrom = selectPeriodViewModel.dateFrom;
            selectPeriodViewModel.switchNavigation(false);
        });
    }

    private void showCalendarForEndDay() {
        if (getContext() != null) {
            binding.setTitleFilterCalendarShow(getContext().getString(R.string.select_end_date));
        }

        binding.calendar.setApplyAction(view -> {
            // Same flow for the end date, with no bound change, because the end picker always caps
            // at today.
            selectPeriodViewModel.updateDateTo(binding.calendar.getSelectedDateFormatted());
            viewModel.dateTo = selectPeriodViewModel.dateTo;
            selectPeriodViewModel.switchNavigation(false);
        });
    }

    private void setFullHeight(BottomSheetDialog bottomSheetDialog) {
        try {
            // design_bottom_sheet is the Material dialog's sheet container, and its behavior is
            // what controls the expanded state.
            View bottomSheet = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } catch (Exception ex) {
            // Any failure while expanding is recorded to Crashlytics instead of crashing; the
            // sheet just stays at its default height.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    // Debounces clicks: at most one accepted click per second
    private boolean isClickAllowed() {
        // A rejected click does not move the timestamp. Clicks at 5000, 5600 and 6000 ms give
        // accepted, rejected (600 < 1000), accepted (1000 is not < 1000).
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return false;
        }

        mLastClickTime = SystemClock.elapsedRealtime();

        return true;
    }

    /**
     * Lazily created singleton that builds this sheet's view models; setInstance_ swaps in another
     * provider, which every later getInstance_ call returns.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ INSTANCE_;

        public static DependenciesProvider_ getInstance_() {
            if (INSTANCE_ == null) {
                INSTANCE_ = new DependenciesProvider_();
            }
            return INSTANCE_;
        }

        public static void setInstance_(DependenciesProvider_ INSTANCE_) {
            DependenciesProvider_.INSTANCE_ = INSTANCE_;
        }

        public GamesViewModel getViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context) {
            return new GamesViewModelFactory(viewModelStoreOwner, context).getViewModel();
        }

        public SelectPeriodViewModel getSelectPeriodViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context, SelectPeriodViewModel.PeriodFilter filter, String from, String to, SelectPeriodViewModel.PeriodFilter previousFilter) {
            // All five values are passed on unchanged to SelectPeriodViewModelFactory, which
            // builds the view model for the given owner.
            return new SelectPeriodViewModelFactory(viewModelStoreOwner, context, filter, from, to, previousFilter).getViewModel();
        }
    }
}
