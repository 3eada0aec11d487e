/*
 * Shows a player's statistics filters in a bottom-sheet dialog. The filters are a games or period
 * pager, a bowling center, tags, arsenal balls, and a calendar for picking start and end dates.
 * All filter state lives in a StatisticsViewModel: the sheet observes its LiveData to redraw each
 * section, and it sends every user action back to it. Pressing apply sets updateFilters, locks and
 * shrinks the sheet, and lets the observers dismiss it once the view state reports a result or a
 * filtering error. The tag, center and arsenal choosers open only after a one-second click
 * throttle and a feature permission check. Dependencies come from DependenciesProvider_, whose
 * singleton can be replaced through setInstance_.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;

import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetFiltersBinding;
import com.telvolin.databinding.SectionEditableHorizontalListBinding;
import com.telvolin.logging.storage.ArsenalDao;
import com.telvolin.logging.storage.ArsenalDbManager;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.BannerManager_;
import com.telvolin.model.Feature;
import com.telvolin.view.games.bottom_sheet.filters.tags.ArsenalSimpleItemViewHolderFactory;
import com.telvolin.view.games.bottom_sheet.filters.tags.HorizontalPaddingItemDecoration;
import com.telvolin.view.games.bottom_sheet.filters.tags.TagItemAdapter;
import com.telvolin.view.games.bottom_sheet.filters.tags.TagSimpleItemViewHolderFactory;
import com.telvolin.view.main.MainNavigator;
import com.telvolin.view.main.MainNavigator_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.profile.main.ProfileViewState;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModelFactory;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal.ArsenalListBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.center.StatsFilterBowlingCentersBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.ArsenalBallData;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.FilterData;
import com.telvolin.view.tag.views.base.TagListArgs;
import com.telvolin.view.tag.views.select.SelectTagsBottomSheet;
import com.telvolin.widgets.ViewUtils;
import com.telvolin.widgets.util.ScreenUtilities;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Date;
import java.util.HashSet;

public class FilterBottomSheet extends BottomSheetDialogFragment {

    /**
     * Passed as the caller identifier to every BaseNavigator permission check in this sheet.
     */
    public static final String CALLER_FILTER_BS = "filter_bs";
    private static final String PLAYER_ID_ARG = "player_id";
    public static final String TAG = "FilterBottomSheet";

    /**
     * Becomes true once applyFilters has been called. It makes the view-state and error observers
     * dismiss the sheet, and it stops a second tap from applying again.
     */
    private boolean updateFilters = false;
    private BottomSheetDialog  bottomSheetDialog;
    private BottomSheetFiltersBinding binding;
    private StatisticsViewModel statisticsViewModel;
    private String filtersBannerDeepLinkUri;

    private BannerManager bannerManager;
    private MainNavigator navigator;
    private int playerId;

    /**
     * SystemClock.elapsedRealtime value, in milliseconds, of the last accepted chooser click.
     * Starting at 0 lets the first click through.
     */
    private long lastTimeClicked = 0;

    /**
     * Set together with bottomSheet in setFullHeight after the dialog is shown. Both stay null
     * until then, which is why the apply handler checks before using them.
     */
    BottomSheetBehavior<View> bottomSheetBehavior;
    private View bottomSheet;

    /**
     * Stores the player id in the arguments so that onCreate can read it back after the fragment
     * is recreated.
     */
    public static FilterBottomSheet newInstance(int playerId) {
        Bundle args = new Bundle();
        args.putInt(PLAYER_ID_ARG, playerId);
        FilterBottomSheet filterBottomSheet = new FilterBottomSheet();
        filterBottomSheet.setArguments(args);
        return filterBottomSheet;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The id is read before super.onCreate. Arguments without the key dismiss the sheet. With
        // no arguments at all, playerId keeps its default of 0.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(PLAYER_ID_ARG)) {
                playerId = args.getInt(PLAYER_ID_ARG);
            } else {
                dismiss();
            }
        }
        super.onCreate(savedInstanceState);
        // The style must be set before onCreateDialog runs so that the dialog picks up the
        // bottom-sheet theme overlay.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back presses and outside touches are both turned off. The sheet closes only through the
        // close button, the banner, or the apply flow, and the close button restores the previous
        // filter first.
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        setCancelable(false);

        // The container view is looked up only once the dialog is showing, when
        // design_bottom_sheet exists in its layout.
        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            Log.i(TAG, "onCreateDialog: setOnShowListener");
            setFullHeight(bottomSheetDialog);
        });

        return bottomSheetDialog;
    }

    /**
     * Expands the sheet fully and keeps the container and behavior for later resizing. Any
     * exception is recorded to Crashlytics instead of crashing the dialog.
     */
    private void setFullHeight(@NonNull BottomSheetDialog bottomSheetDialog) {
        try{
            BottomSheetDialog sheetDialog = bottomSheetDialog;

            bottomSheet = sheetDialog.getDelegate().findViewById(
                    R.id.design_bottom_sheet
            );

            if (bottomSheet != null) {
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = BottomSheetFiltersBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The activity is passed as both the ViewModelStoreOwner and the Context. initViewState
        // runs before configurePager because the tab listener created there reads this view model.
        statisticsViewModel = DependenciesProvider_.getInstance_()
                .getViewModel(requireActivity(), requireActivity(), playerId);
        statisticsViewModel.initViewState();
        configurePager();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so the banner manager and navigator are ready by the time
        // loadBanner and the click listeners use them.
        bannerManager = DependenciesProvider_.getInstance_().getBannerManager(requireContext());
        navigator = DependenciesProvider_.getInstance_().getMainNavigator(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModelListeners();
        initClickListeners();
        initAnimationSetup();
        loadBanner();
        binding.executePendingBindings();
        // The starting state depends on subscription. Later FilterData emissions can enable or
        // disable the button again through ViewUtils.
        binding.applyFiltersButton.setEnabled(statisticsViewModel.isSubscriber());
        binding.applyFiltersButton.setClickable(statisticsViewModel.isSubscriber());
        // The tab strip and the pager are both set to the saved index so that they agree when the
        // view is recreated.
        binding.segmentTabLayout.setCurrentTab(statisticsViewModel.tabIndex());
        binding.pager.setCurrentItem(statisticsViewModel.tabIndex());
    }

    /**
     * Loads the filters banner image into the no-subscription layout, showing a ball placeholder
     * while it loads, and stores the banner's deep link for the banner click handler.
     */
    private void loadBanner() {
        Glide
                .with(requireContext())
                .load(getModel())
                .centerCrop()
                .placeholder(R.drawable.bowling_ball_flat_60_60)
                .into(binding.noSubscriptionActiveLayout);
        filtersBannerDeepLinkUri = bannerManager.getFiltersBannerDeepLinkUri();
    }

    /**
     * Returns either a drawable resource id or a URL string, both of which Glide's load(Object)
     * accepts. For example, a null image URL gives R.drawable.filters_banner.
     */
    private Object getModel() {
        if (bannerManager.getFiltersBannerImageUrl() == null) {
            return R.drawable.filters_banner;
        } else {
            return bannerManager.getFiltersBannerImageUrl();
        }
    }

    private void initViewModelListeners() {
        statisticsViewModel.getViewStateMutableLiveData().observe(getViewLifecycleOwner(), viewState -> {
            // A result state closes the sheet only when this sheet applied the filters. Other
            // reloads that happen while it is open leave it showing.
            if (viewState.state == ProfileViewState.State.LOADED
                    || viewState.state == ProfileViewState.State.NO_RESULTS
                    || viewState.state == ProfileViewState.State.NO_FILTER_RESULTS
            ) {
                if (updateFilters) {
                    dismiss();
                }
            }
        });
        statisticsViewModel.getFilteringErrorLiveData().observe(getViewLifecycleOwner(), hasError -> {
            if (hasError) {
                if (updateFilters) {
                    dismiss();
                }
            }
        });
        // Each emission rebuilds the center, tags and arsenal sections, rebinds their listeners,
        // and resizes the pager from the current page and period filter.
        statisticsViewModel.getFilterDataLiveData().observe(getViewLifecycleOwner(), filterData -> {
            if (filterData.filterButtonEnabled) {
                ViewUtils.enable(binding.applyFiltersButton);
            } else {
                ViewUtils.disable(binding.applyFiltersButton);
            }
            // With no center chosen, only the subtitle and select button are shown. With a center
            // chosen, its name is shown along with reset and edit actions.
            if (filterData.center == null) {
                binding.bowlingCenterFrame.getRoot().setVisibility(View.GONE);
                binding.bowlingCenterResetButton.setVisibility(View.GONE);
                binding.bcSubtitle.setVisibility(View.VISIBLE);
                binding.bowlingCenterSelectButton.setVisibility(View.VISIBLE);
                binding.bowlingCenterSelectButton.setOnClickListener(v -> openCenterBottomSheet());
            } else {
                binding.bowlingCenterFrame.selectedScoreRange.setText(filterData.center.name());
                binding.bowlingCenterFrame.getRoot().setVisibility(View.VISIBLE);
                binding.bowlingCenterResetButton.setVisibility(View.VISIBLE);
                binding.bcSubtitle.setVisibility(View.GONE);
                binding.bowlingCenterSelectButton.setVisibility(View.GONE);
                binding.bowlingCenterResetButton.setOnClickListener(v -> statisticsViewModel.resetCenter());
                binding.bowlingCenterFrame.editButton.setOnClickListener(v -> openCenterBottomSheet());
            }

            // A new adapter is built from the view model's current list on every emission, so the
            // row always matches the latest selection.
            boolean tagsFilterSet = filterData.anyTags();
            setHorizontalList(
                    tagsFilterSet,
                    binding.tagsFilterSection,
                    (v) -> openTagsBottomSheet(),
                    (v) -> statisticsViewModel.resetTags(),
                    new TagItemAdapter(
                            statisticsViewModel.getTagListAsSimpleItems(),
                            new TagSimpleItemViewHolderFactory()
                    )
            );

            boolean arsenalFilterSet = filterData.anyArsenal();
            setHorizontalList(
                    arsenalFilterSet,
                    binding.arsenalFilterSection,
                    (v) -> tryToOpenArsenalBottomSheet(),
                    (v) -> statisticsViewModel.resetArsenal(),
                    new TagItemAdapter(
                            statisticsViewModel.getArsenalListAsSimpleItems(),
                            new ArsenalSimpleItemViewHolderFactory()
                    )
            );

            updatePagerHeight(binding.pager.getCurrentItem(), filterData.periodFilter);

        });

        statisticsViewModel.getNavigationState().observe(getViewLifecycleOwner(), navigationState -> {

            //SET UP Calendar
            if (navigationState.showCalendar()) {
                if (navigationState.isSelectingStartDate()) {
                    if (statisticsViewModel.dateTo != null) {
                        binding.calendar.setMaximumDate(FilterData.getFromCalendar(statisticsViewModel.dateTo));
                    } else {
                        // Without an end date, today is the latest selectable day
                        binding.calendar.setMaximumDate(CalendarDay.from(new Date()));
                    }
                    binding.calendar.setMinimumDate(null);
                    if (statisticsViewModel.dateFrom != null) {
                        binding.calendar.setSelectedDate(statisticsViewModel.dateFrom);
                    } else {
                        binding.calendar.setSelectedDate(null);
                    }
                    showCalendarForStartDay();
                } else {
                    // For the end day, the earliest selectable day is dateFrom when it is set, so
                    // the chosen range cannot be reversed.
                    if (statisticsViewModel.dateFrom != null) {
                        binding.calendar.setMinimumDate(FilterData.getFromCalendar(statisticsViewModel.dateFrom));
                    } else {
                        binding.calendar.setMinimumDate(null);
                    }
                    // Today is the latest selectable end day
                    binding.calendar.setMaximumDate(CalendarDay.from(new Date()));

                    if (statisticsViewModel.dateTo != null) {
                        binding.calendar.setSelectedDate(statisticsViewModel.dateTo);
                    } else {
                        binding.calendar.setSelectedDate(null);
                    }
                    showCalendarForEndDay();
                }
            }

            // Binding the state last switches the layout between the filter list and the calendar
            // after the calendar has been configured.
            binding.setNavigationState(navigationState);
        });

        statisticsViewModel.getFilterBottomSheetUiStateMutableLiveData().observe(getViewLifecycleOwner(), uiState -> binding.setUiState(uiState));
    }

    /**
     * Shared by the tags and arsenal sections. anyTags picks between the filled layout (list, edit
     * and reset) and the empty layout (subtitle and select button).
     */
    private void setHorizontalList(
            boolean anyTags,
            SectionEditableHorizontalListBinding filterSection,
            View.OnClickListener onClickListener,
            View.OnClickListener resetOnCLickListener,
            TagItemAdapter adapter
    ) {
        if (onClickListener != null) {
            filterSection.tagsSelectButton.setOnClickListener(onClickListener);
            filterSection.editTagButton.setOnClickListener(onClickListener);
        }

        if (resetOnCLickListener != null) {
            filterSection.textViewTagsReset.setOnClickListener(resetOnCLickListener);
        }

        if (anyTags) {
            HorizontalPaddingItemDecoration horizontalPaddingItemDecoration = new HorizontalPaddingItemDecoration();
            filterSection.recyclerViewTags.setAdapter(adapter);
            // Only the decoration at index 0 is removed before a new one is added. This keeps the
            // count at one across repeated FilterData emissions, so the padding does not pile up.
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

    private void initClickListeners() {
        // Restoring the previous filter throws away any edits that were not applied before the
        // sheet closes.
        binding.imageViewCloseBottomSheet.setOnClickListener(v -> {
            statisticsViewModel.restorePreviousFilter();
            dismiss();
        });

        // The navigator is used only if it is present, but the sheet is dismissed in either case.
        binding.noSubscriptionActiveLayout.setOnClickListener(v -> {
            if (navigator != null) {
                navigator.navigateToLink(filtersBannerDeepLinkUri);
            }
            dismiss();
        });

        binding.applyFiltersButton.setOnClickListener(v -> {
            // When isNotSubscriberAndPressDate is true, the tap restores the previous filter and
            // closes the sheet without applying anything.
            if (statisticsViewModel.isNotSubscriberAndPressDate()) {
                statisticsViewModel.restorePreviousFilter();
                dismiss();
            } else {
                if (!updateFilters) {
                    statisticsViewModel.applyFilters();
                    updateFilters = true;

                    // While the result is awaited, dragging is locked and the sheet height is set
                    // to 200 raw pixels. An observer dismisses the sheet later. bottomSheet is
                    // non-null here because it is assigned together with bottomSheetBehavior.
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.setDraggable(false);
                        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                        if (layoutParams != null)
                            layoutParams.height = 200;
                        bottomSheet.setLayoutParams(layoutParams);
                    }
                }
            }
        });

        // switchNavigation(false) leaves the calendar view and returns to the filter list without
        // changing any dates.
        binding.imageViewBackBottomSheet.setOnClickListener(view -> {
            statisticsViewModel.switchNavigation(false);
        });

    }

    /**
     * After the start date is stored, the calendar's minimum is raised to it right away, then
     * navigation returns to the filter list.
     */
    private void showCalendarForStartDay() {
        if (getContext() != null)
            binding.setTitleFilterCalendarShow(getContext().getString(R.string.select_start_date));
        binding.calendar.setApplyAction(view -> {
            statisticsViewModel.updateDateFrom(binding.calendar.getSelectedDateFormatted());
            binding.calendar.setMinimumDate(FilterData.getFromCalendar(statisticsViewModel.dateFrom));
            statisticsViewModel.switchNavigation(false);
        });
    }

    /**
     * Stores the picked end date and returns to the filter list. Its bounds were set by the
     * navigation observer.
     */
    private void showCalendarForEndDay() {
        if (getContext() != null)
            binding.setTitleFilterCalendarShow(getContext().getString(R.string.select_end_date));
        binding.calendar.setApplyAction(view -> {
            statisticsViewModel.updateDateTo(binding.calendar.getSelectedDateFormatted());
            statisticsViewModel.switchNavigation(false);
        });
    }

    /**
     * Throttled through isClickAllowed. The permission check runs doOpenTagChooser when the
     * feature is allowed, and bottom sheets are dismissed straight after the check whatever it
     * decides.
     */
    private void openTagsBottomSheet() {
        if (isClickAllowed()) {
            BaseNavigator.checkPermissionsAndActAccordingly(
                    Feature.FILTERS_STATS_BY_TAGS,
                    this::doOpenTagChooser,
                    CALLER_FILTER_BS,
                    requireContext(),
                    getParentFragmentManager()
            );
            ViewUtils.dismissBottomSheets(this);
        }
    }

    private void doOpenTagChooser() {
        ViewUtils.dismissBottomSheets(this);
        // A copy of the current tag list, so the chooser works on its own set and not on the view
        // model's list.
        HashSet selectedTags = new HashSet<>(statisticsViewModel.getTagList());
        SelectTagsBottomSheet.newInstance(new TagListArgs(selectedTags)).show(getParentFragmentManager(), null);
    }

    private void openCenterBottomSheet() {
        if (isClickAllowed()) {
            BaseNavigator.checkPermissionsAndActAccordingly(
                    Feature.FILTER_STATS_BY_CENTER,
                    this::doOpenCenterChooser,
                    CALLER_FILTER_BS,
                    requireContext(),
                    getParentFragmentManager()
            );
            ViewUtils.dismissBottomSheets(this);
        }
    }

    private void doOpenCenterChooser() {
        ViewUtils.dismissBottomSheets(this);
        // showNow adds the center chooser synchronously under a fixed tag.
        new StatsFilterBowlingCentersBottomSheet().showNow(getParentFragmentManager(), "BowlingCentersBottomSheet");
    }

    private void tryToOpenArsenalBottomSheet() {
        if (isClickAllowed()) {
            BaseNavigator.checkPermissionsAndActAccordingly(
                    Feature.FILTERS_STATS_BY_ARSENAL,
                    this::doOpenArsenalChooser,
                    CALLER_FILTER_BS,
                    requireContext(),
                    getParentFragmentManager()
            );
            ViewUtils.dismissBottomSheets(this);
        }
    }

    /**
     * Before the chooser is shown, the arsenal table is cleared and then filled with exactly the
     * view model's current arsenal list.
     */
    private void doOpenArsenalChooser() {
        ArsenalDao dao = getArsenalDao();
        ArsenalBallData[] balls =
                statisticsViewModel.getArsenalList().toArray(new ArsenalBallData[0]);
        dao.insert(balls);

        ArsenalListBottomSheet bottomSheet = new ArsenalListBottomSheet();
        bottomSheet.show(getParentFragmentManager(), null);
    }

    /**
     * Has a side effect: every call empties the arsenal table before returning the DAO.
     */
    @NonNull
    private ArsenalDao getArsenalDao() {
        ArsenalDao dao = ArsenalDbManager.getInstance_(requireContext()).getDb().arsenalDao();
        dao.clearAll();
        return dao;
    }

    /**
     * Accepts a click only when at least 1000 ms have passed since the last accepted one, and
     * rejected clicks do not move the window. Example: clicks at 5000, 5600 and 6000 ms give true,
     * false, true.
     */
    private boolean isClickAllowed() {
        final long SELECTION_TIME = 1000;
        final long timeNow = SystemClock.elapsedRealtime();
        if (timeNow - lastTimeClicked < SELECTION_TIME) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    private void initAnimationSetup() {
        binding.lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
    }

    /**
     * Sets up the tab strip and the two-page pager. Position 0 selects the GAMES filter type and
     * any other position selects PERIOD, and the pager height is updated to match.
     */
    void configurePager() {
        String[] mTitles = getResources().getStringArray(R.array.filter_stats_pager_titles);
        binding.segmentTabLayout.setTabData(mTitles);
        OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.segmentTabLayout.setCurrentTab(position);
                binding.pager.setCurrentItem(position);
                statisticsViewModel.setFilterType(position == 0 ? StatisticsViewModel.FilterType.GAMES : StatisticsViewModel.FilterType.PERIOD);
                updatePagerHeight(position, statisticsViewModel.getPeriod());
            }

            @Override
            public void onTabReselect(int position) {

            }
        };

        // The listener and adapter are attached only while the pager has no adapter, so this setup
        // happens once per pager.
        if (binding.pager.getAdapter() == null) {
            binding.segmentTabLayout.setOnTabSelectListener(onTabSelectListener);
            FilterBottomSheetPagerAdapter pagerAdapter =
                    new FilterBottomSheetPagerAdapter(this, playerId);
            binding.pager.setAdapter(pagerAdapter);

            // With two pages, a limit of 1 keeps the page that is not showing alive.
            binding.pager.setOffscreenPageLimit(1);

            // Pages are switched only through the tabs, not by swiping.
            binding.pager.setUserInputEnabled(false);
        }
    }

    /**
     * The height in dp is 100 for games, 280 for a CUSTOM period and 180 for other periods. For
     * example, tab 1 with CUSTOM gives dpToPx(280). The existing LayoutParams are changed in
     * place, then a layout pass is requested.
     */
    private void updatePagerHeight(int tabSelected, SelectPeriodViewModel.PeriodFilter periodFilter) {
        int heightDP;
        if (tabSelected == 0) {
            heightDP  = 100;
        } else {
            if (periodFilter == SelectPeriodViewModel.PeriodFilter.CUSTOM) {
                heightDP = 280;
            } else {
                heightDP = 180;
            }
        }
        ViewGroup.LayoutParams layoutParams =  binding.pager.getLayoutParams();
        layoutParams.height = ScreenUtilities.dpToPx(heightDP);
        binding.pager.requestLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and nulling the binding releases the views. The observers stop with the view
        // lifecycle, so they no longer reach the binding.
        binding.unbind();
        binding = null;
    }

    /**
     * A lazily created static singleton that supplies the banner manager, navigator and view
     * model. setInstance_ swaps it for another provider, such as a subclass that overrides these
     * getters.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ providerInstance) {
            instance = providerInstance;
        }

        public BannerManager getBannerManager(Context context) {
            return BannerManager_.getInstance_(context);
        }

        public MainNavigator getMainNavigator(Context context) {
            return MainNavigator_.getInstance_(context);
        }

        public StatisticsViewModel getViewModel(ViewModelStoreOwner owner, Context context, int playerId) {
            // Builds a new factory on each call with the given owner, context and player id, and
            // returns the view model it provides.
            StatisticsViewModelFactory  factory = new StatisticsViewModelFactory(owner, context, playerId);
            return factory.getViewModel();
        }
    }
}
