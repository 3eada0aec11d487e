/*
 * Shows a player's bowling-style statistics tab, covering overview cards, a score line chart, two
 * radar charts, pin-leave previews, banners and a filter summary shown in the host activity's
 * header. After the view is created, the fragment obtains a StatisticsViewModel through
 * DependenciesProvider_ and starts loading. It then configures the charts and subscribes to the
 * model's LiveData streams, so each later emission redraws one section. Chart setup has to come
 * before the observers, because the games-chart path writes to the marker that configureLineChart
 * creates. Clicks either call back into the model or navigate elsewhere through BaseNavigator or
 * explicit intents.
 */
package com.telvolin.view.profile.main.tabs.my_stats;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.databinding.FragmentMyStatsBinding;
import com.telvolin.logging.storage.ArsenalDbManager;
import com.telvolin.model.Banner;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.profile.compare.new_.ComparisonActivity;
import com.telvolin.view.profile.compare.new_.ComparisonType;
import com.telvolin.view.profile.compare.new_.common.ChartUtils;
import com.telvolin.view.profile.compare.new_.interval.vmodel.IntervalComparisonRadarChartValues;
import com.telvolin.view.profile.main.BottomSheetViewState;
import com.telvolin.view.profile.main.ProfileViewState;
import com.telvolin.view.profile.main.tabs.ProfileTabFragment;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.FilterData;
import com.telvolin.view.profile.main.tabs.my_stats.more_stats.MoreStatsListAdapter;
import com.telvolin.view.profile.main.tabs.my_stats.overview.MyStatsOverviewListAdapter;
import com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.adapter.PinLeavesAdapter;
import com.telvolin.view.profile.statistics.ChartValues;
import com.telvolin.view.profile.statistics.utils.CustomChartTouchListener;
import com.telvolin.view.profile.statistics.utils.MonthAxisValuesFormatter;
import com.telvolin.view.profile.statistics.widget.chart.CustomMarkerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds the data-binding reference only while the view exists; the other fields come from onCreate
 * or view setup and are reused across emissions.
 */
public class MyStatsFragment extends ProfileTabFragment {
    /**
     * Bundle key under which newInstance stores the player id, read back in onCreate.
     */
    public static final String PLAYER_ID_ARG = "playerId";
    private FragmentMyStatsBinding binding;

    /**
     * Stays 0 when the arguments lack PLAYER_ID_ARG, and that 0 is what is passed to the
     * view-model factory.
     */
    private int playerId;
    /**
     * filtersDateFormat renders custom filter dates in the device's medium style, while dateParser
     * reads the model's fixed yyyy-MM-dd strings.
     */
    private DateFormat filtersDateFormat;
    private SimpleDateFormat dateParser;
    private StatisticsViewModel statisticsViewModel;
    /**
     * Last line chart data and its x-axis formatter, kept so updateChartData can reapply them to
     * the chart.
     */
    private LineData lineChartData;
    private MonthAxisValuesFormatter lineChartValuesFormatter;
    /**
     * Fragment-level flag that is not reset in onDestroyView, so only the first data load during
     * the fragment's life plays the Y animation.
     */
    private boolean chartWasAnimated = false;
    private CustomMarkerView marker;
    private Resources resources;
    private Typeface sfPro;
    private Typeface roboto;
    /**
     * These views are looked up in the activity layout, not in this fragment's binding, and may be
     * null; every use checks for that.
     */
    private TextView filterTextView;
    private View filterIcon;
    private BaseNavigator navigator;

    /**
     * Stores the id with putInt in the arguments bundle so that onCreate can recover it when the
     * system recreates the fragment.
     */
    public static MyStatsFragment newInstance(int playerId) {
        MyStatsFragment fragment = new MyStatsFragment();
        Bundle args = new Bundle();
        args.putInt(PLAYER_ID_ARG, playerId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads arguments and caches context-derived objects before calling super.onCreate, so they
     * are ready by the time the base class runs its own creation steps.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.containsKey(PLAYER_ID_ARG)) {
            // Reads the int back through getSerializable and unboxes it; the containsKey guard
            // keeps a missing key from reaching the cast.
            playerId = (int) args.getSerializable(PLAYER_ID_ARG);
        }
        navigator = DependenciesProvider_.getInstance_().getBaseNavigator(requireContext());
        resources = requireContext().getResources();
        roboto = ResourcesCompat.getFont(requireContext(), R.font.roboto);
        sfPro = ResourcesCompat.getFont(requireContext(), R.font.sfprotext_regular);
        filtersDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        // Locale.US fixes how the yyyy-MM-dd parse pattern is read, whatever the device language.
        dateParser = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        super.onCreate(savedInstanceState);
    }

    /**
     * executePendingBindings pushes any pending binding values into the views at once, before the
     * root view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyStatsBinding.inflate(inflater, container, false);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Hides the extra filter button below the tabs and fills the header text and visibility from
     * the current LiveData values. It dereferences statisticsViewModel, so it must run after
     * afterOnViewCreated has assigned it; null LiveData values leave the views unchanged.
     */
    @Override
    protected void setUpFilterInformation(View filterIcon, TextView filterText, View filterButtonBelowTabs) {
        filterButtonBelowTabs.setVisibility(View.GONE);

        FilterData filterData = statisticsViewModel.getFilterDataLiveData().getValue();
        if (filterData != null) {
            filterText.setText(getFiltersText(filterData));
        }

        ProfileViewState value = statisticsViewModel.getViewStateMutableLiveData().getValue();
        if (value != null) {
            updateFilterSectionVisibility(value);
        }
    }

    /**
     * Does the startup in order: get the model with the activity as both owner and context,
     * request the banner, update filters, clear every arsenal record in the local database, and
     * only then load statistics and games. The charts are configured before setObservers runs,
     * because the first chart emission needs the marker and axes to exist already.
     */
    @Override
    public void afterOnViewCreated(View view, Bundle savedInstanceState) {
        statisticsViewModel = DependenciesProvider_.getInstance_().getStatisticsViewModel(requireActivity(), requireActivity(), playerId);
        statisticsViewModel.loadBanner();
        statisticsViewModel.updateFilters();

        DependenciesProvider_.getInstance_().getArsenalDbManager(requireContext()).getDb().arsenalDao().clearAll();
        statisticsViewModel.loadStatisticsAndGames();

        // Filter views live in the host activity; if its layout lacks them these are null, and the
        // filter updates below then skip those views.
        filterTextView = requireActivity().findViewById(R.id.filterText);
        filterIcon = requireActivity().findViewById(R.id.filterIcon);

        configureLineChart();
        configureRadarChart();
        // Clipping the two average layouts to their outline makes children respect the layouts'
        // rounded backgrounds.
        binding.averageLayout.setClipToOutline(true);
        binding.nextTierAverageLayout.setClipToOutline(true);
        setObservers();
        setClickListeners();

        binding.showMoreContainer.setBackgroundResource(R.drawable.bkg_my_stats_bottom_rounded);
        // The next-tier average layout and its stats are shown or hidden together, decided once
        // here rather than by an observer.
        if (statisticsViewModel.displayNextAvgTierSection()) {
            binding.nextTierAverageLayout.setVisibility(View.VISIBLE);
            binding.nextTierStats.setVisibility(View.VISIBLE);
        } else {
            binding.nextTierAverageLayout.setVisibility(View.GONE);
            binding.nextTierStats.setVisibility(View.GONE);
        }
    }

    /**
     * Every observer is bound to the view lifecycle owner, so callbacks stop once the view is
     * destroyed and are attached again, with fresh adapters, when a new view is created.
     */
    private void setObservers() {
        // Each emission builds a new adapter from the full list, replacing the previous one.
        statisticsViewModel.getOverViewCards().observe(getViewLifecycleOwner(), overviewCardsList -> binding.statsOverview.overviewCardsList.setAdapter(new MyStatsOverviewListAdapter(overviewCardsList)));
        // Maps the view state onto binding flags. Loading, content, error and empty-filter follow
        // the state enum, and the two empty-user flags come from the state's own checks. The
        // external filter header is then updated too.
        statisticsViewModel.getViewStateMutableLiveData().observe(getViewLifecycleOwner(), viewStateProfile -> {
            binding.setLoading(viewStateProfile.state == ProfileViewState.State.LOADING);
            binding.setShowContent(viewStateProfile.state == ProfileViewState.State.LOADED);
            binding.setError(viewStateProfile.state == ProfileViewState.State.ERROR);
            binding.setEmptyCurrentUserStats(viewStateProfile.isCurrentUserEmptyState());
            binding.setEmptyOtherUserStats(viewStateProfile.isOtherUserEmptyState());
            binding.setEmptyFilter(viewStateProfile.state == ProfileViewState.State.NO_FILTER_RESULTS);
            binding.setGamesFilter(viewStateProfile.gamesFiltered);
            updateFilterSectionVisibility(viewStateProfile);
        });

        statisticsViewModel.getUserStatisticsProgressValues().observe(getViewLifecycleOwner(), values -> binding.setUserStatistics(values));
        statisticsViewModel.getRadarChartValuesMutableLiveData().observe(getViewLifecycleOwner(), this::setRadarChatData);
        statisticsViewModel.getYouVsNextTierRadarChartValuesMutableLiveData().observe(getViewLifecycleOwner(), this::setYouVSNextTierRadarChartData);
        // The expanded branch builds a fresh list adapter and recolours the container; the
        // collapsed branch keeps the old adapter and just hides the list.
        statisticsViewModel.getMoreStatsUIStateMutableLiveData().observe(getViewLifecycleOwner(), moreStatsUiState -> {
            if (moreStatsUiState.showAsExpanded()) {
                binding.expandedStats.setAdapter(new MoreStatsListAdapter(moreStatsUiState.statsItems, false));

                // Clears the rounded background drawable before setting a flat colour, so the two
                // do not overlap.
                binding.seeMoreStatsContainer.setBackgroundResource(0);
                binding.moreStatsIcon.setBackgroundResource(R.drawable.ic_collapse);
                binding.seeMoreStatsContainer.setBackgroundColor(resources.getColor(R.color.colorGreenDarkStats_50));
                binding.textViewShowAll.setText(resources.getString(R.string.collapse));
                binding.expandedStats.setVisibility(View.VISIBLE);
            } else {
                binding.seeMoreStatsContainer.setBackgroundResource(R.drawable.bkg_my_stats_bottom_rounded);
                binding.moreStatsIcon.setBackgroundResource(R.drawable.ic_expand);
                binding.textViewShowAll.setText(resources.getString(R.string.expand));
                binding.expandedStats.setVisibility(View.GONE);
            }
        });

        // Emissions that are null, or that arrive while the header text view was not found, are
        // ignored. A non-null filter forces the text visible even if the view state would hide it;
        // the next view-state emission sets it again.
        statisticsViewModel.getFilterDataLiveData().observe(getViewLifecycleOwner(), filterData -> {
            if (filterData != null && filterTextView != null) {
                filterTextView.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = getFiltersText(filterData);
                filterTextView.setText(stringBuilder.toString());
            }
        });

        observeAndSetBanners();
        statisticsViewModel.getChartValuesMutableLiveData().observe(getViewLifecycleOwner(), this::createGamesChart);

        // Shows at most eight pin leaves and reports the full count separately; for example, 12
        // leaves give a preview of 8 and a size of 12. The sublist is copied so that the adapter
        // does not hold a view into the model's list.
        statisticsViewModel.getStatsSpareCombinationsItems().observe(getViewLifecycleOwner(), pinLeaves -> {
            int maxSize = 8;
            int size = Math.min(pinLeaves.size(), maxSize);
            binding.pinLeavesPreviewContainer.setPinLeavesSize(pinLeaves.size());
            binding.pinLeavesPreviewContainer.recyclerViewPinLeaves.setAdapter(new PinLeavesAdapter(new ArrayList<>(pinLeaves.subList(0, size))));
        });

        // One flag drives all three premium-locked sections, so they blur and unblur together.
        statisticsViewModel.getBlurredChartVisibilityLiveData().observe(getViewLifecycleOwner(), isVisible -> {
            setPinLeavesSectionBlur(isVisible);
            setRadarChartSectionBlur(isVisible);
            setYouVsNextAvgTierChartSectionBlur(isVisible);
        });
    }


    /**
     * Shows or hides the filter icon and text together, then asks the parent to lay out again,
     * since the header's size may change.
     */
    private void updateFilterSectionVisibility(ProfileViewState viewState) {
        if (filterTextView != null && filterIcon != null) {
            int visibility = shouldShowFiltersSection(viewState.state) ? View.VISIBLE : View.GONE;
            filterIcon.setVisibility(visibility);
            filterTextView.setVisibility(visibility);
            filterTextView.getParent().requestLayout();
        }
    }

    /**
     * Filters are shown in the loaded, no-results and error states and hidden in every other
     * state, including loading and both empty-user states.
     */
    private boolean shouldShowFiltersSection(ProfileViewState.State state) {
        return state == ProfileViewState.State.LOADED ||
                state == ProfileViewState.State.NO_FILTER_RESULTS ||
                state == ProfileViewState.State.ERROR;
    }

    /**
     * A null flag counts as not blurred, so the blur overlay and its button stay hidden.
     */
    private void setPinLeavesSectionBlur(Boolean isVisible) {
        binding.pinLeavesPreviewContainer.blurredPins.setVisibility(isVisible != null && isVisible ? View.VISIBLE : View.GONE);
        binding.pinLeavesPreviewContainer.doneButton.setVisibility(isVisible != null && isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * While blurred, every child of the chart container and the average title are hidden, the blur
     * image and upgrade button are shown, and the show-more entry is dimmed to half alpha and made
     * inert. A null flag counts as false.
     */
    private void setYouVsNextAvgTierChartSectionBlur(Boolean isVisibleBoolean) {
        boolean isVisible = isVisibleBoolean != null && isVisibleBoolean;
        ViewGroup container = binding.sectionRadarChartYouVsNextTierAvg.chartContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }

        binding.sectionRadarChartYouVsNextTierAvg.averageTitle.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChartYouVsNextTierAvg.blurredChart.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.sectionRadarChartYouVsNextTierAvg.upgradeButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.showMoreIcon.setAlpha(isVisible ? 0.5f : 1.0f);
        binding.showMoreContainer.setEnabled(!isVisible);
        binding.showMoreContainer.setClickable(!isVisible);
        binding.showMoreContainer.setFocusable(!isVisible);
    }

    /**
     * Shows the blur image and upgrade button in place of the radar chart and each metric title,
     * value and container. Visibility treats null as not blurred, but the see-more container's
     * enabled, clickable and focusable calls use isVisible != null && !isVisible, so a null flag
     * leaves that container disabled.
     */
    private void setRadarChartSectionBlur(Boolean isVisible) {
        binding.sectionRadarChart.blurredChart.setVisibility(isVisible != null && isVisible ? View.VISIBLE : View.GONE);
        binding.sectionRadarChart.upgradeButton.setVisibility(isVisible != null && isVisible ? View.VISIBLE : View.GONE);
        binding.sectionRadarChart.radarChart.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.strikeTitle.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.strikeValue.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.pocketHitsTitle.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.pocketHitsValue.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.carryValue.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.carryTitle.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.cleanTitle.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.cleanValue.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.spareConvTitle.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.spareConvValue.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.firstBallAvg.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.nineOrBetterTitle.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.pocketHitsContainer.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.sectionRadarChart.sparesContainer.setVisibility(isVisible != null && isVisible ? View.GONE : View.VISIBLE);
        binding.seeMoreStatsContainer.setEnabled(isVisible != null && !isVisible);
        binding.seeMoreStatsContainer.setClickable(isVisible != null && !isVisible);
        binding.seeMoreStatsContainer.setFocusable(isVisible != null && !isVisible);
    }

    /**
     * Fills up to two fixed image slots from the banner array and hides the slots that have no
     * banner; with one banner, for example, the second view is hidden. A null array leaves both
     * views as they were.
     */
    private void observeAndSetBanners() {
        ImageView[] views = {binding.banner, binding.banner2};
        statisticsViewModel.getBannerUrlLiveData().observe(getViewLifecycleOwner(), bannerUrl -> {
            if (bannerUrl != null) {
                for (int i = 0; i < views.length; i++) {
                    ImageView imageView = views[i];
                    if (i < bannerUrl.length) {
                        imageView.setVisibility(View.VISIBLE);
                        Banner banner = bannerUrl[i];
                        Glide.with(requireContext()).load(banner.imageUrl).into(imageView);
                        // Each click listener captures its own banner, so slot i always opens the
                        // link of the banner it displays.
                        imageView.setOnClickListener(view -> navigator.goToDeepLink(banner.linkUrl));
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Wires every tap to the view model or to navigation; the three upgrade-style buttons all open
     * the subscriptions screen.
     */
    private void setClickListeners() {
        binding.seeMoreStatsContainer.setOnClickListener(v -> statisticsViewModel.switchMoreStatsState());
        binding.pinLeavesPreviewContainer.frameContainer.setOnClickListener(v -> statisticsViewModel.setGoToMorePinLeavesView());
        // Opens the main activity with a navigation deep link to the play destination and replaces
        // the default transition with a fade.
        binding.playGameButton.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), MainActivity_.class);
            intent.putExtra("deepLinkingData", DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "play", null));
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        });

        // Retry repeats only the banner and statistics loads; it does not call updateFilters or
        // clear the arsenal data again.
        binding.retryButton.setOnClickListener(v -> {
            statisticsViewModel.loadBanner();
            statisticsViewModel.loadStatisticsAndGames();
        });
        binding.changeFiltersButton.setOnClickListener(v -> statisticsViewModel.setBottomSheetState(BottomSheetViewState.State.FILTERS));
        binding.showInfoIcon.setOnClickListener(v -> statisticsViewModel.updateTooltipState(true));
        binding.sectionRadarChart.upgradeButton.setOnClickListener(v -> navigator.navigateToSubscriptions());
        binding.pinLeavesPreviewContainer.doneButton.setOnClickListener(v -> navigator.navigateToSubscriptions());
        binding.sectionRadarChartYouVsNextTierAvg.upgradeButton.setOnClickListener(v -> navigator.navigateToSubscriptions());
        binding.showMoreContainer.setOnClickListener(v -> navigateToCompareInterval());
    }

    /**
     * Does nothing when the model has no next tier name; otherwise it opens the comparison screen
     * in interval mode with that name.
     */
    private void navigateToCompareInterval() {
        String nextTierName = statisticsViewModel.getNextTierName();
        if (nextTierName != null) {
            Intent intent = new Intent(requireActivity(), ComparisonActivity.class);
            intent.putExtra("comparingSectionName", nextTierName);
            intent.putExtra("comparisonType", ComparisonType.TYPE_INTERVAL);
            startActivity(intent);
        }
    }

    /**
     * The summary holds only the time part of the filter, built by appendTimeText into a new,
     * empty builder.
     */
    private StringBuilder getFiltersText(FilterData filterData) {
        StringBuilder stringBuilder = new StringBuilder();
        appendTimeText(filterData, stringBuilder);
        return stringBuilder;
    }

    /**
     * Games filters become a last-N-games string, all-time a fixed label, and period filters take
     * getPeriodText's result. In the period case the text is appended, with null turned into
     * empty, when it is non-empty or the builder holds at most three characters; otherwise the
     * last three characters are removed. From getFiltersText the builder starts empty, so the
     * append branch is taken.
     */
    private void appendTimeText(FilterData filterData, StringBuilder stringBuilder) {
        String appendText;
        switch (filterData.filterType) {
            case PERIOD:
                appendText = getPeriodText(filterData, stringBuilder);
                if (appendText != null && !appendText.isEmpty() || stringBuilder.length() <= 3) {
                    stringBuilder.append(appendText != null ? appendText : "");
                } else {
                    stringBuilder.delete(stringBuilder.length() - 3, stringBuilder.length());
                }
                break;
            case GAMES:
                stringBuilder.append(getString(R.string.my_stats_last_games, filterData.games));
                break;
            case ALL_TIME:
                stringBuilder.append(getString(R.string.all_time));
                break;
        }
    }

    /**
     * Returns null when the period filter is none of the three cases or a custom date fails to
     * parse, and an empty string when either custom date is missing. Custom dates are read as
     * yyyy-MM-dd and printed in the device's medium date style joined by " - ".
     */
    private String getPeriodText(FilterData filterData, StringBuilder stringBuilder) {
        String appendText = null;
        switch (filterData.periodFilter) {
            case CUSTOM:
                if (filterData.dateFrom == null || filterData.dateTo == null) {
                    appendText = "";
                } else {
                    try {
                        Date dateFrom = dateParser.parse(filterData.dateFrom);
                        Date dateTo = dateParser.parse(filterData.dateTo);
                        appendText = filtersDateFormat.format(dateFrom) + " - " + DateFormat.getDateInstance(DateFormat.MEDIUM).format(dateTo);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case LAST_MONTH:
                appendText = getString(R.string.users_stats_last_month);
                break;
            case YEAR_TO_DATE:
                appendText = getLastYearPeriod();
                break;
        }
        return appendText;
    }

    /**
     * Builds a range from the same day one year earlier to today, formatted as day, short month
     * and year in the resources' configured locale. The start is a clone, so moving it back a year
     * leaves today's calendar untouched.
     */
    public String getLastYearPeriod() {
        Calendar calendar = Calendar.getInstance();
        Calendar dateStart = (Calendar) calendar.clone();
        dateStart.add(Calendar.YEAR, -1);

        final java.util.Locale locale = requireContext().getResources().getConfiguration().locale;
        SimpleDateFormat startDateFormat = new SimpleDateFormat("d MMM, yyyy", locale);
        return startDateFormat.format(dateStart.getTime()) + " - " + startDateFormat.format(calendar.getTime());
    }

    /**
     * Turns one emission into a single smooth line on the right axis, with small solid dots and no
     * value labels, stored in lineChartData. It then caps the x-axis at index 31 or the last label
     * index, whichever is smaller; 10 labels give 9, and 40 give 31. The marker dates and the
     * redraw follow through updateChartDataWithDates.
     */
    private void createGamesChart(ChartValues chartValues) {
        // create only one data Set
        LineDataSet scoresDataSets = new LineDataSet(chartValues.scoresEntries, null);

        scoresDataSets.setColor(resources.getColor(R.color.primary_color));//shows the line color
        scoresDataSets.setDrawValues(false);
        scoresDataSets.setDrawHighlightIndicators(false);//shows lines
        scoresDataSets.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        scoresDataSets.setAxisDependency(YAxis.AxisDependency.RIGHT);
        scoresDataSets.setLineWidth(2f);
        scoresDataSets.setValueTextSize(18f);
        scoresDataSets.setCircleRadius(3f);//shows the circle radius
        scoresDataSets.setCircleColor(resources.getColor(R.color.light_dot_chart));//shows the circle color
        scoresDataSets.setDrawCircleHole(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(scoresDataSets);

        lineChartData = new LineData(dataSets);
        lineChartData.setValueTextSize(1f);
        lineChartData.setValueTextColor(Color.RED);
        lineChartValuesFormatter = new MonthAxisValuesFormatter(chartValues.valuesForXAxis);
        binding.lineChart.getXAxis().setAxisMaximum(Math.min(31, chartValues.valuesForXAxis.size() - 1));
        updateChartDataWithDates(chartValues.datesForChart);
    }

    /**
     * The marker must get the tap dates before the chart is redrawn, so that it shows the matching
     * date for each point.
     */
    private void updateChartDataWithDates(List<String> datesForTapView) {
        marker.setUpperTextValues(datesForTapView);
        updateChartData();
    }

    /**
     * Applies the formatter and data that were saved earlier. The first load animates the Y values
     * over one second, and later loads only invalidate; if no data has arrived yet, nothing is
     * done.
     */
    private void updateChartData() {
        if (lineChartData != null) {
            binding.lineChart.getXAxis().setValueFormatter(lineChartValuesFormatter);
            binding.lineChart.setData(lineChartData);
            if (!chartWasAnimated) {
                chartWasAnimated = true;
                binding.lineChart.animateY(1000);
            } else {
                binding.lineChart.invalidate();
            }
        }
    }

    /**
     * Sets up a single visible right axis fixed to the 0 to 350 range with the top label hidden.
     * The x-axis keeps only a bottom line without labels or grid. A custom touch listener and a
     * date marker are attached, and createGamesChart later relies on that marker.
     */
    private void configureLineChart() {
        binding.lineChart.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.getDescription().setEnabled(false);

        binding.lineChart.getAxisRight().setTextColor(resources.getColor(R.color.colorGreenDarkStatsHalfOpacity));
        binding.lineChart.getAxisRight().setTextSize(16f);
        binding.lineChart.getAxisRight().setTypeface(roboto);
        binding.lineChart.getAxisRight().setAxisMaximum(350f);
        binding.lineChart.getAxisRight().setAxisMinimum(0f);
        binding.lineChart.getAxisRight().setLabelCount(7);
        binding.lineChart.getAxisRight().setYOffset(-12f);
        binding.lineChart.getAxisRight().setDrawTopYLabelEntry(false);
        binding.lineChart.getAxisRight().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        binding.lineChart.getAxisLeft().setEnabled(false);

        binding.lineChart.getXAxis().setDrawLabels(false);
        binding.lineChart.getXAxis().setDrawAxisLine(true);
        binding.lineChart.getXAxis().setDrawGridLines(false);
        binding.lineChart.getXAxis().setAxisLineColor(resources.getColor(R.color.colorLight_20));
        binding.lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        binding.lineChart.setOnTouchListener(new CustomChartTouchListener(binding.lineChart));

        marker = new CustomMarkerView(getContext(), R.layout.line_chart_marker);
        marker.setChartView(binding.lineChart);
        binding.lineChart.setMarker(marker);
        binding.lineChart.setDrawBorders(true);
        binding.lineChart.setBorderColor(resources.getColor(R.color.colorLight_20));
    }

    /**
     * Sets up the main radar chart here, and delegates the you-versus-next-tier chart to the
     * shared ChartUtils routine with five as its first argument.
     */
    private void configureRadarChart() {
        setUpChartUi(binding.sectionRadarChart.radarChart);

        XAxis radarChartXAxis = binding.sectionRadarChart.radarChart.getXAxis();
        setUpXAxis(radarChartXAxis);

        YAxis radarChartYAxis = binding.sectionRadarChart.radarChart.getYAxis();
        setUpYAxis(radarChartYAxis);
        ChartUtils.configureRadarChart(5, binding.sectionRadarChartYouVsNextTierAvg.radarChart, resources, sfPro);
    }

    /**
     * Turns off rotation, legend and description, and draws both outer and inner web lines at
     * width 1 in a light colour with alpha 40.
     */
    private void setUpChartUi(RadarChart radarChart) {
        radarChart.getDescription().setEnabled(false);
        radarChart.getLegend().setEnabled(false);
        radarChart.setRotationEnabled(false);
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(resources.getColor(R.color.colorLight_10));
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(resources.getColor(R.color.colorLight_10));
        radarChart.setWebAlpha(40);
    }

    /**
     * Fixes the radial scale to 0 to 100 with six forced labels, which gives 0, 20, 40, 60, 80 and
     * 100, and keeps them hidden, so that shapes are comparable between players.
     */
    private void setUpYAxis(YAxis radarChartYAxis) {
        radarChartYAxis.setLabelCount(6, true);
        radarChartYAxis.setAxisMinimum(0f);
        radarChartYAxis.setAxisMaximum(100f);
        radarChartYAxis.setDrawLabels(false);
    }

    /**
     * The label font and colour are set, but the labels themselves are turned off, so the metric
     * names come from the separate text views.
     */
    private void setUpXAxis(XAxis radarChartXAxis) {
        radarChartXAxis.setTypeface(sfPro);
        radarChartXAxis.setTextSize(14f);
        radarChartXAxis.setLabelCount(5, true);
        radarChartXAxis.setAxisMinimum(5f);
        radarChartXAxis.setTextColor(resources.getColor(R.color.colorGreenDarkStats));
        radarChartXAxis.setDrawLabels(false);
    }

    /**
     * Writes the average and first-ball texts as given, and wraps the five percentages in the
     * no-space percent string. It then replaces the chart data with one filled shape at alpha 40,
     * with highlight circles, indicators and value labels turned off.
     */
    private void setRadarChatData(RadarChartValues radarChartValues) {
        binding.sectionRadarChart.averageValue.setText(radarChartValues.average);
        binding.sectionRadarChart.carryValue.setText(resources.getString(R.string.percent_no_space, radarChartValues.carry));
        binding.sectionRadarChart.firstBallAvg.setText(radarChartValues.firstBallAvg);
        binding.sectionRadarChart.strikeValue.setText(resources.getString(R.string.percent_no_space, radarChartValues.strikeOnStrike));
        binding.sectionRadarChart.pocketHitsValue.setText(resources.getString(R.string.percent_no_space, radarChartValues.pocketHits));
        binding.sectionRadarChart.cleanValue.setText(resources.getString(R.string.percent_no_space, radarChartValues.clean));
        binding.sectionRadarChart.spareConvValue.setText(resources.getString(R.string.percent_no_space, radarChartValues.converted));

        RadarDataSet dataSet = new RadarDataSet(radarChartValues.entries, null);
        dataSet.setColor(resources.getColor(R.color.primary_color));
        dataSet.setFillColor(resources.getColor(R.color.primary_color));
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(40);
        dataSet.setLineWidth(3f);
        dataSet.setDrawHighlightCircleEnabled(false);
        dataSet.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(dataSet);

        RadarData radarData = new RadarData(sets);
        radarData.setDrawValues(false);
        binding.sectionRadarChart.radarChart.setData(radarData);
        binding.sectionRadarChart.radarChart.invalidate();
    }

    /**
     * Draws the user's entries and the next tier's entries as two overlaid sets, coloured in list
     * order, so the first colour belongs to the user. A next-tier average of "superstar", in any
     * case, hides the average title and shows the fixed "Superstar" label. Any other value keeps
     * the title visible and shows the value as given. If the blur flag has hidden the title, this
     * emission makes it visible again.
     */
    private void setYouVSNextTierRadarChartData(RadarChartNextTierValues radarChartNextTierValues) {
        //user values
        RadarDataSet entrySet1 = new RadarDataSet(radarChartNextTierValues.intervalComparisonRadarChartValues.currentUserEntries, null);

        //next interval values
        RadarDataSet entrySet2 = new RadarDataSet(radarChartNextTierValues.intervalComparisonRadarChartValues.intervalEntries, null);

        ArrayList<RadarDataSet> radarDataSetList = new ArrayList<>();
        radarDataSetList.add(entrySet1);
        radarDataSetList.add(entrySet2);

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(resources.getColor(R.color.primary_color));
        colors.add(resources.getColor(R.color.compare_pressed_background_color));
        ChartUtils.setRadarChatData(radarDataSetList, colors, binding.sectionRadarChartYouVsNextTierAvg.radarChart);
        // text view values
        if (radarChartNextTierValues.nextTierAvg.equalsIgnoreCase("superstar")) {
            //for the top tier hide the average title
            binding.sectionRadarChartYouVsNextTierAvg.averageTitle.setVisibility(View.GONE);
            binding.sectionRadarChartYouVsNextTierAvg.averageValueNextTier.setText("Superstar");
        } else {
            binding.sectionRadarChartYouVsNextTierAvg.averageTitle.setVisibility(View.VISIBLE);
            binding.sectionRadarChartYouVsNextTierAvg.averageValueNextTier.setText(radarChartNextTierValues.nextTierAvg);
        }
        binding.sectionRadarChartYouVsNextTierAvg.averageValue.setText(radarChartNextTierValues.currentUserAvg);
        setRadarChartValues(radarChartNextTierValues.intervalComparisonRadarChartValues);
    }

    /**
     * Reads fixed positions 0 to 5 from both entry lists, so each list needs at least six entries
     * in the same metric order. Values are shown as raw float strings, for example 42.0, with no
     * percent formatting.
     */
    private void setRadarChartValues(IntervalComparisonRadarChartValues radarChartValues) {
        //user values
        String currentAvgUser = String.valueOf(radarChartValues.currentUserEntries.get(0).getValue());
        String strikeAverageUser = String.valueOf(radarChartValues.currentUserEntries.get(1).getValue());
        String spareConversionUser = String.valueOf(radarChartValues.currentUserEntries.get(2).getValue());
        String cleanFramesUser = String.valueOf(radarChartValues.currentUserEntries.get(3).getValue());
        String pocketHitsUser = String.valueOf(radarChartValues.currentUserEntries.get(4).getValue());
        String carryUser = String.valueOf(radarChartValues.currentUserEntries.get(5).getValue());

        //next avg tier values
        String currentAvgNextTier = String.valueOf(radarChartValues.intervalEntries.get(0).getValue());
        String strikeAverageNextTier = String.valueOf(radarChartValues.intervalEntries.get(1).getValue());
        String spareConversionNextTier = String.valueOf(radarChartValues.intervalEntries.get(2).getValue());
        String cleanFramesNextTier = String.valueOf(radarChartValues.intervalEntries.get(3).getValue());
        String pocketHitsNextTier = String.valueOf(radarChartValues.intervalEntries.get(4).getValue());
        String carryNextTier = String.valueOf(radarChartValues.intervalEntries.get(5).getValue());

        //you section
        binding.sectionRadarChartYouVsNextTierAvg.nineOrBetterValue.setText(currentAvgUser);
        binding.sectionRadarChartYouVsNextTierAvg.strikeValue.setText(strikeAverageUser);
        binding.sectionRadarChartYouVsNextTierAvg.spareConvValue.setText(spareConversionUser);
        binding.sectionRadarChartYouVsNextTierAvg.cleanFrameValue.setText(cleanFramesUser);
        binding.sectionRadarChartYouVsNextTierAvg.pocketHitsValue.setText(pocketHitsUser);
        binding.sectionRadarChartYouVsNextTierAvg.carryValue.setText(carryUser);

        //next avg tier section
        binding.sectionRadarChartYouVsNextTierAvg.nineOrBetterValueNextTier.setText(currentAvgNextTier);
        binding.sectionRadarChartYouVsNextTierAvg.strikeNextAvgTier.setText(strikeAverageNextTier);
        binding.sectionRadarChartYouVsNextTierAvg.spareConvValueNextTier.setText(spareConversionNextTier);
        binding.sectionRadarChartYouVsNextTierAvg.cleanFrameValueNextTier.setText(cleanFramesNextTier);
        binding.sectionRadarChartYouVsNextTierAvg.pocketHitsValueNextAvgTier.setText(pocketHitsNextTier);
        binding.sectionRadarChartYouVsNextTierAvg.carryValueNextAvgTier.setText(carryNextTier);
    }

    /**
     * Clears the binding once the view is gone, so that the fragment does not keep destroyed views
     * alive while it sits on the back stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is cleared when the view is destroyed. Observers use the view lifecycle owner,
        // so they stop when the view is destroyed.
        binding = null;
    }

    /**
     * Process-wide access point that creates the view model, navigator and arsenal database
     * manager. getInstance_ builds the instance on first use, and setInstance_ swaps in another
     * one, so every later lookup in this fragment goes through the replacement.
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

        /**
         * Each call builds a new factory with the given owner, context and player id and returns
         * the model that the factory produces.
         */
        public StatisticsViewModel getStatisticsViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context, int playerId) {
            return (
                    new StatisticsViewModelFactory(
                            viewModelStoreOwner,
                            context,
                            playerId
                    ).getViewModel()
            );
        }

        public BaseNavigator getBaseNavigator(Context context) {
            return BaseNavigator_.getInstance_(context);
        }

        public ArsenalDbManager getArsenalDbManager(Context context) {
            return ArsenalDbManager.getInstance_(context);
        }
    }
}
