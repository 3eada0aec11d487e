/*
 * Shows a player's profile statistics: period tabs, three folder switches, percentage bars, a list
 * of spare combinations and a line chart of game scores. After the views are bound, the two
 * initializeViews methods wire the tabs and switches to UserStatisticsViewModel, style the chart
 * and request period 0. The observer methods then receive view model data and push it into the
 * views. Games are reduced to at most 30 chart points on a background thread and posted back to
 * the UI thread. The built chart data and formatter are kept in fields so updatePreloadedData can
 * apply them again on resume.
 */
package com.telvolin.view.profile;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Populate;
import com.ixrilix.declex.annotation.RunWith;
import com.dueeeke.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.databinding.FragmentProfileBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.User_;
import com.telvolin.model.stats.StatsGames_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;
import com.telvolin.view.profile.statistics.SpareItemViewModel;
import com.telvolin.view.profile.statistics.UserStatisticsViewModel;
import com.telvolin.view.profile.statistics.utils.CustomChartTouchListener;
import com.telvolin.view.profile.statistics.utils.MonthAxisValuesFormatter;
import com.telvolin.view.profile.statistics.vmodel.UserStatisticsProgressValues_;
import com.telvolin.view.profile.statistics.widget.chart.CustomMarkerView;
import com.telvolin.widgets.SegmentTabLayout;
import com.telvolin.widgets.animation.Animations;
import com.telvolin.widgets.animation.BaseAnimationListener;
import com.telvolin.widgets.progress.CircleProgressBar;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DrawableRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EFragment(R.layout.fragment_profile)
@DataBound
@OptionsMenu(R.menu.play_pretty_text)
@EBinder
public class ProfileFragment extends Fragment {

    /**
     * Boxed, so it stays null when the argument is absent, and updateDependencies hands that value
     * to the view model unchanged.
     */
    @FragmentArg
    Integer playerId;

    @ViewById
    ImageView userAvatar;

    @ViewById
    SegmentTabLayout segmentTabLayout;

    @ViewById
    SwitchMaterial showCompetitions;

    @ViewById
    TextView competitionsLabel;

    @ViewById
    SwitchMaterial showMatches;

    @ViewById
    TextView matchesLabel;

    @ViewById
    SwitchMaterial showTraining;

    @ViewById
    TextView trainingLabel;

    /**
     * Replaced by spareCombinationsItems each time the view model emits a new list, and then
     * populated into the recycler.
     */
    @Populate
    List<SpareItemViewModel> spareCombinations;

    @ViewById
    TextView btnShowAllSpares;

    @ViewById
    CircleProgressBar strikesProgressBar;

    @ViewById
    TextView strikePercent;

    @ViewById
    CircleProgressBar leavesProgressBar;

    @ViewById
    TextView leavesPercent;

    @ViewById
    CircleProgressBar splitsProgressBar;

    @ViewById
    TextView splitsPercent;

    @ViewById
    LineChart lineChart;

    @ViewById
    ProgressBar cleanProgressBar;

    @ViewById
    TextView cleanProgress;

    @ViewById
    ProgressBar nineOrBetterProgressBar;

    @ViewById
    TextView nineOrBetterProgress;

    @ViewById
    ProgressBar makableSparesProgressBar;

    @ViewById
    TextView makableSparesProgress;

    @ViewById
    ProgressBar convertedProgressBar;

    @ViewById
    TextView convertedProgress;

    @ViewById
    ProgressBar pocketHitsProgressBar;

    @ViewById
    TextView pocketHitsProgress;

    @ViewById
    ProgressBar strikeOnStrikeProgressBar;

    @ViewById
    TextView strikeOnStrikeProgress;

    @ViewById
    ProgressBar carryProgressBar;

    @ViewById
    TextView carryProgress;

    @ViewById
    ProgressBar multiPinsProgressBar;

    @ViewById
    TextView multiPinsProgress;

    @ViewById
    ProgressBar singlePinsProgressBar;

    @ViewById
    TextView singlePinsProgress;

    /**
     * Bound by explicit id because the name spareCombinations is already taken by the item list
     * above.
     */
    @ViewById(R.id.spareCombinations)
    RecyclerView spareCombinationsRecycler;

    @ViewById
    View containerForReport;

    @ColorRes(R.color.colorYellow)
    int averageLineColor;

    @ColorRes
    int colorBlue;

    @ColorRes
    int colorLightest;

    @ColorRes
    int colorMiddle;

    @ViewModel
    UserStatisticsViewModel userStatisticsViewModel;

    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;

    @ViewModel(scope = ViewModel.Scope.Activity)
    ToolbarCollapsingSectionViewModel toolbarCollapsingSection;

    /**
     * The last three view models are scoped to the host activity; userStatisticsViewModel declares
     * no scope.
     */
    @ViewModel(scope = ViewModel.Scope.Activity)
    UserProfileViewModel viewModel;

    @DrawableRes(R.drawable.gradient_background)
    Drawable gradientBackground;

    @Bean
    DeviceManager deviceManager;

    /**
     * These three titles become tabs 0, 1 and 2 in that order, and each tab position is passed
     * straight to updatePeriod.
     */
    @StringRes(R.string.users_stats_last_30_games)
    String latestGames;

    @StringRes(R.string.users_stats_year_to_date)
    String yearToDate;

    @StringRes(R.string.users_stats_last_365_days)
    String lastYear;

    @StringRes(R.string.show_all)
    String showAllText;

    @StringRes(R.string.profile_statistics_unconverted_spare_combinations_btn_show_less)
    String showLessText;

    @StringRes(R.string.profile)
    String chooseGameModeTopBarTitle;

    @ViewById
    NestedScrollView scrollableContainer;

    @ViewById
    View loadingData;

    /**
     * Stays null until createGamesChart has built data once; updatePreloadedData checks for null
     * before redrawing.
     */
    LineData lineChartData;

    MonthAxisValuesFormatter lineChartValuesFormatter;

    /**
     * Chooses VISIBLE or INVISIBLE for the menu's back container; INVISIBLE keeps its space in the
     * bar.
     */
    @FragmentArg
    boolean showBackArrow;

    /**
     * Created in initializeViews(View); updateChartDataWithDates gives it one date string per
     * chart point.
     */
    CustomMarkerView marker;

    /**
     * Ensures only the first data set applied to this instance is animated; later updates just
     * redraw.
     */
    boolean chartWasAnimated = false;
    /**
     * Starts true and is cleared once the report fragment has been requested, so a later call on
     * the same instance does not request it again.
     */
    boolean inflatedFromReports = true;

    @AfterViews
    public void initializeViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ViewCompat.setNestedScrollingEnabled(scrollableContainer, false);

        mainViewModel.setNavigationState(MainViewDisplayState.PROFILE);
        mainViewModel.setShouldDisplayGameInformation(true);

        // Cleared so no earlier image shows until the user observer loads the avatar.
        userAvatar.setImageDrawable(null);

        toolbarCollapsingSection.setUserId(-1);
    }

    @AfterViews
    void initializeViews(View view) {
        viewModel.resetFolders();

        // Tapping the second tab, for example, gives position 1 and so calls updatePeriod(1).
        String[] mTitles = {latestGames, yearToDate, lastYear};
        segmentTabLayout.setTabData(mTitles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions outside 0 to 2 fall through the switch and change nothing.
                switch (position) {
                    case 0:
                        userStatisticsViewModel.updatePeriod(0);
                        break;
                    case 1:
                        userStatisticsViewModel.updatePeriod(1);
                        break;
                    case 2:
                        userStatisticsViewModel.updatePeriod(2);
                        break;
                }
            }

            // Selecting the current tab again does not request its period again.
            @Override
            public void onTabReselect(int position) {

            }
        });

        // Direct touches on the switches are disabled. The row click handlers below toggle them
        // through performClick, which still toggles a non-clickable CompoundButton, so those
        // handlers can keep at least one folder on.
        showCompetitions.setClickable(false);
        showTraining.setClickable(false);
        showMatches.setClickable(false);
        // Each listener dims its label to 0.65 alpha when unchecked, restores full alpha when
        // checked, and then reports the folder key and state to the statistics view model.
        showCompetitions.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                competitionsLabel.setAlpha(1);
            } else {
                competitionsLabel.setAlpha(0.65f);
            }
            userStatisticsViewModel.folderOperation("competition", isChecked);
        });
        showMatches.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                matchesLabel.setAlpha(1);
            } else {
                matchesLabel.setAlpha(0.65f);
            }
            userStatisticsViewModel.folderOperation("matches", isChecked);
        });

        showTraining.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                trainingLabel.setAlpha(1);
            } else {
                trainingLabel.setAlpha(0.65f);
            }
            userStatisticsViewModel.folderOperation("training", isChecked);
        });

        // The first call on an instance requests the report fragment; after that the flag is
        // false.
        if (inflatedFromReports) {
            initializeReportView(view);
        }

        lineChart.setOverScrollMode(View.OVER_SCROLL_NEVER);

        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setEnabled(false);

        // The data set is bound to this right axis, so scores are plotted against a fixed 0 to 300
        // range rather than one fitted to the data.
        lineChart.getAxisRight().setTextColor(colorLightest);
        lineChart.getAxisRight().setTextSize(10);
        lineChart.getAxisRight().setAxisMaximum(300);
        lineChart.getAxisRight().setAxisMinimum(0);

        lineChart.getAxisLeft().setEnabled(false);

        lineChart.getXAxis().setDrawLabels(false);
        lineChart.getXAxis().setDrawAxisLine(true);
        lineChart.getXAxis().setAxisLineColor(colorMiddle);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // Replaces the chart's own touch handling with the custom listener built on this chart.
        lineChart.setOnTouchListener(new CustomChartTouchListener(lineChart));

        marker = new CustomMarkerView(getContext(), R.layout.line_chart_marker);
        marker.setChartView(lineChart);
        lineChart.setMarker(marker);
        // Requests period 0, the first tab's period, once the tab and switch listeners are in
        // place.
        userStatisticsViewModel.updatePeriod(0);
    }

    /**
     * Returns early on a null view and leaves inflatedFromReports true, so a later call can try
     * again. Otherwise it builds the action for the reports fragment with containerForReport as
     * its container.
     */
    void initializeReportView(View view) {
        if (view == null) {
            return;
        }

        com.ixrilix.declex.Action.$UserReportsFragment().container(R.id.containerForReport);
        inflatedFromReports = false;
    }

    /**
     * Passes the player id to the view model again, and redraws the chart from the stored fields
     * only when both the chart view and earlier built data exist.
     */
    @RunWith("onResume")
    public void updatePreloadedData() {
        updateDependencies();
        if (lineChart != null && lineChartData != null) {
            updateChartData();
        }
    }

    /**
     * Runs once the injected fields are ready, before the views are bound, so the profile view
     * model has the player id before any view setup. updatePreloadedData calls it again.
     */
    @AfterInject
    void updateDependencies() {
        viewModel.setPlayerId(playerId);
    }

    /**
     * Giving the binding the view lifecycle owner lets LiveData used in the layout update the
     * views only while the fragment's view exists.
     */
    @BindingObject
    void initializeBinding(FragmentProfileBinding binding) {
        binding.setSectionStatistics(userStatisticsViewModel);
        binding.setSectionUserInformation(toolbarCollapsingSection);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and a recreated view registers a new one.
        toolbarCollapsingSection.getUser().observe(getViewLifecycleOwner(), this::user);

    }

    /**
     * The action view holds one shared bar layout. Here every part is hidden except the title, the
     * edit button and, when showBackArrow is set, the back container. Each lookup expects that id
     * to exist in the action view.
     */
    @OptionsMenuItem(R.id.addChallenge)
    void addChallengeMenuInjection(MenuItem item) {

        View addMatch = item.getActionView().findViewById(R.id.addMatch);
        View backContainer = item.getActionView().findViewById(R.id.backContainer);
        View updateLanes = item.getActionView().findViewById(R.id.updateLanes);
        View editMatch = item.getActionView().findViewById(R.id.editMatch);
        TextView title = item.getActionView().findViewById(R.id.title);
        View shareMatch = item.getActionView().findViewById(R.id.shareMatch);
        View save = item.getActionView().findViewById(R.id.save);
        View locationMissingContainer = item.getActionView().findViewById(R.id.locationMissingContainer);
        FollowView_ follow = item.getActionView().findViewById(R.id.follow);


        locationMissingContainer.setVisibility(View.GONE);
        addMatch.setVisibility(View.GONE);
        save.setVisibility(View.GONE);
        shareMatch.setVisibility(View.GONE);
        title.setText(chooseGameModeTopBarTitle);
        editMatch.setVisibility(View.VISIBLE);
        updateLanes.setVisibility(View.GONE);
        backContainer.setVisibility(showBackArrow ? View.VISIBLE : View.INVISIBLE);
        follow.setVisibility(View.GONE);

        // The edit button opens settings through the profile view model, and back goes to the
        // activity's back handling.
        editMatch.setOnClickListener(it -> {
            viewModel.goToSettings();
        });
        backContainer.setOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Only the two listed states swap the content and the loading view; any other state leaves
     * both as they are.
     */
    @Observer
    public void visualState(UserProfileViewModel.UserProfileVisualState state) {
        switch (state) {
            case LOADING:
                scrollableContainer.setVisibility(View.GONE);
                loadingData.setVisibility(View.VISIBLE);
                break;
            case LOADING_FINISHED:
                scrollableContainer.setVisibility(View.VISIBLE);
                loadingData.setVisibility(View.GONE);
                break;
        }
    }

    @Observer
    void spareCombinationsItems(List<SpareItemViewModel> spareCombinations) {
        // Switching off nested scrolling lets the list scroll together with the enclosing
        // NestedScrollView instead of on its own.
        spareCombinationsRecycler.setNestedScrollingEnabled(false);
        this.spareCombinations = spareCombinations;
        Action.$Populate(spareCombinations);
    }

    @Observer
    void shouldShowAllSpareCombinations(Boolean show) {
        // True means the full list is shown, so the button offers to show less.
        btnShowAllSpares.setText(show ? showLessText : showAllText);
    }

    @Observer
    public void games(List<StatsGames_> statsGames) {
        // A null or empty list returns early, and the chart keeps whatever it showed before.
        if(statsGames == null || statsGames.size() == 0){
            return;
        }

        if(lineChart != null) {
            createGamesChart(statsGames);
        }
    }

    @Observer
    void userStatisticsProgressValues(UserStatisticsProgressValues_ values) {
        // The circular bars get the full value with animation, while their labels are formatted
        // without the percent string resource.
        strikesProgressBar.setProgressWithAnimation((float) values.getStrikesProgress());
        leavesProgressBar.setProgressWithAnimation((float) values.getLeavesProgress());
        splitsProgressBar.setProgressWithAnimation((float) values.getSplitsProgress());

        strikePercent.setText(deviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(values.getStrikesProgress()));
        leavesPercent.setText(deviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(values.getLeavesProgress()));
        splitsPercent.setText(deviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(values.getSplitsProgress()));

        // The casts truncate, so 67.8 sets the bar to 67 while the label below is formatted from
        // the full 67.8.
        cleanProgressBar.setProgress((int) values.getClean());
        nineOrBetterProgressBar.setProgress((int) values.getNineOrBetter());
        makableSparesProgressBar.setProgress((int) values.getMakableSpares());
        convertedProgressBar.setProgress((int) values.getConverted());
        pocketHitsProgressBar.setProgress((int) values.getPocketHits());
        carryProgressBar.setProgress((int) values.getCarry());
        strikeOnStrikeProgressBar.setProgress((int) values.getStrikeOnStrike());
        multiPinsProgressBar.setProgress((int) values.getMultiPins());
        singlePinsProgressBar.setProgress((int) values.getSinglePins());

        cleanProgress.setText(getFormattedValueFromString(values.getClean()));
        nineOrBetterProgress.setText(getFormattedValueFromString(values.getNineOrBetter()));
        makableSparesProgress.setText(getFormattedValueFromString(values.getMakableSpares()));
        convertedProgress.setText(getFormattedValueFromString(values.getConverted()));
        pocketHitsProgress.setText(getFormattedValueFromString(values.getPocketHits()));
        strikeOnStrikeProgress.setText(getFormattedValueFromString(values.getStrikeOnStrike()));
        carryProgress.setText(getFormattedValueFromString(values.getCarry()));
        multiPinsProgress.setText(getFormattedValueFromString(values.getMultiPins()));
        singlePinsProgress.setText(getFormattedValueFromString(values.getSinglePins()));
    }

    /**
     * A visible container gets the expand icon and a collapse animation, and is set to GONE when
     * that animation ends. A hidden container gets the collapse icon and an expand animation whose
     * end listener does nothing.
     */
    @Click
    public void updateTypeContainer(View typesContainer, ImageView arrowChallenge) {
        if (typesContainer.getVisibility() == View.VISIBLE) {
            arrowChallenge.setBackgroundResource(R.drawable.expand_green);
            Animations.collapse(typesContainer, 3)
                    .setAnimationListener(new BaseAnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            typesContainer.setVisibility(View.GONE);
                        }
                    });
        } else {
            arrowChallenge.setBackgroundResource(R.drawable.collapse_green);
            Animations.expandGameType(typesContainer, 3)
                    .setAnimationListener(new BaseAnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }
                    });
        }
    }

    /**
     * A checked switch is turned off only while another folder is still on, and an unchecked one
     * is always turned on. So when competitions alone is checked, tapping it does nothing.
     * performClick fires the switch's change listener, which updates the label and the view model.
     */
    @Click
    public void selectCompetitions() {
        if (showCompetitions.isChecked()) {
            if (showMatches.isChecked() || showTraining.isChecked()) {
                showCompetitions.performClick();
            }
        } else {
            showCompetitions.performClick();
        }
    }

    /**
     * Same rule as selectCompetitions, applied to matches.
     */
    @Click
    public void selectMatches() {
        if (showMatches.isChecked()) {
            if (showCompetitions.isChecked() || showTraining.isChecked()) {
                showMatches.performClick();
            }
        } else {
            showMatches.performClick();
        }
    }

    /**
     * Same rule as selectCompetitions, applied to training.
     */
    @Click
    public void selectTraining() {
        if (showTraining.isChecked()) {
            if (showCompetitions.isChecked() || showMatches.isChecked()) {
                showTraining.performClick();
            }
        } else {
            showTraining.performClick();
        }
    }

    @Click
    public void followersContainer() {
        toolbarCollapsingSection.followersContainer();
    }

    @Click
    public void followingContainer() {
        toolbarCollapsingSection.followingContainer();
    }


    /**
     * A non-null user has its avatar loaded into userAvatar through the collapsing section view
     * model; a null user clears the image.
     */
    void user(User_ user) {
        if (user != null) {
            toolbarCollapsingSection.updateUserAvatar(BaseResourceImageTarget.getTargetFrom(userAvatar));
        } else {
            userAvatar.setImageDrawable(null);
        }
    }

    /**
     * Formats the double through the device manager and then places that text into the
     * profile_statistics_percent string resource.
     */
    protected String getFormattedValueFromString(double value) {
        String result = deviceManager.getTwoPlacesFormattedNumberFromLocaleDefault(value);
        return getResources().getString(R.string.profile_statistics_percent, result);
    }

    /**
     * Returns at most 30 entries with x values 0 up to the count minus 1. With 30 or fewer games
     * each game becomes one point with its own score, so 20 games give x 0 to 19. With more games
     * each point is the average of one bucket of games.
     */
    private List<Entry> smoothAverage(List<StatsGames_> originalList) {
        List<Entry> resultContainer = new LinkedList<>();

        // maximum number of entries drawn on the chart
        int valuesCount = 30;
        // This reverses the caller's list in place, whatever its size. createGamesChart passes
        // its own copy and later reads dates from that same copy, so its labels follow the
        // reversed order too.
        Collections.reverse(originalList);
        // The bound is inclusive, so exactly 30 games are still drawn one per point without
        // averaging.
        if (originalList.size() <= valuesCount) {
            for (int i = 0; i < originalList.size(); i++) {
                resultContainer.add(new Entry(i, originalList.get(i).getScore() * 1f));
            }
        } else {
            // Integer division spreads the bucket bounds over the whole list, so every game falls
            // into exactly one bucket. With more than 30 games no bucket is empty. With 95 games
            // point k averages games 95k/30 up to, not including, 95(k+1)/30, and point 29
            // covers games 91 to 94.
            for (int startFromSublist = 0; startFromSublist < valuesCount; startFromSublist++) {
                int intervalStart = startFromSublist * originalList.size() / valuesCount;
                int intervalEnd = (startFromSublist + 1) * originalList.size() / valuesCount;

                List<StatsGames_> statsGamesList = originalList.subList(intervalStart, intervalEnd);
                int average = calculateAverage(statsGamesList);
                resultContainer.add(new Entry(startFromSublist, average));
            }
        }

        return resultContainer;
    }

    /**
     * Sums the scores as int and divides by the number of games.
     */
    private int calculateAverage(List<StatsGames_> marks) {
        int sum = 0;
        for (int i = 0; i < marks.size(); i++) {
            sum += marks.get(i).getScore();
        }
        // Integer division truncates, so scores 200 and 201 average to 200. The list is never
        // empty here because each bucket holds at least one game.
        return sum / marks.size();
    }

    /**
     * Runs on a background thread. When the views are gone it returns before storing anything;
     * otherwise it posts the results to the chart's UI thread.
     */
    @Background
    protected void createGamesChart(List<StatsGames_> originalScores) {
        List<String> xAxisDates = new LinkedList<>();
        // The copy is what smoothAverage reverses, so the list from the observer keeps its order.
        List<StatsGames_> orderedScores = new ArrayList<>(originalScores);
        List<Entry> resultsToDraw = smoothAverage(orderedScores);
        List<String> xAxisDatesMarker = new LinkedList<>();
        Calendar calendar = Calendar.getInstance();
        DateFormat formatMonth = new SimpleDateFormat("MMM");
        DateFormat formatDate = new SimpleDateFormat("MMM dd");

        int lastDateHashIdx = -1;
        for (int idx = 0; idx < resultsToDraw.size(); idx++) {
            // Dates come from the first game of each point's bucket in orderedScores. Without
            // averaging each bucket is a single game.
            StatsGames_ statsGames = orderedScores.get(idx * orderedScores.size() / resultsToDraw.size());
            // The end time is treated as seconds, and the long literal makes the product with 1000
            // a long before it reaches the Date constructor.
            Date date = new Date(statsGames.getEndTime() * 1000L);
            calendar.setTime(date);
            String displayedDate = formatDate.format(date);
            xAxisDates.add(displayedDate);

            // Month abbreviations are upper-cased so the same month always gives the same string
            // for the duplicate check below.
            String displayedDateForMarker = formatMonth.format(date).toUpperCase();

            // empty label when the month was already shown or the previous label is too close
            if (xAxisDatesMarker.size() > 0 && xAxisDatesMarker.contains(displayedDateForMarker)) {
                xAxisDatesMarker.add("");
            } else {
                // A month is labelled at most once across the chart, and a new label must be at
                // least 4 points after the last one. With JAN labelled at point 0 and FEB first
                // seen at point 2, point 2 stays blank. FEB was never added, so it is labelled at
                // point 5 if it appears there.
                if (lastDateHashIdx != -1 && idx - lastDateHashIdx < 4) {
                    xAxisDatesMarker.add("");
                } else {
                    xAxisDatesMarker.add(displayedDateForMarker);
                    lastDateHashIdx = idx;
                }

            }
        }

        // The points are drawn as a filled cubic curve on the right axis with the gradient fill,
        // and value text is not drawn.
        LineDataSet dataSet = new LineDataSet(resultsToDraw, null);
        dataSet.setHighLightColor(colorBlue);
        dataSet.setHighlightLineWidth(1.5f);
        dataSet.setColor(colorLightest);
        dataSet.setCircleColor(colorLightest);
        dataSet.setDrawValues(false);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setLineWidth(1);
        dataSet.setCircleRadius(2);
        dataSet.setValueTextSize(10);
        dataSet.setFillDrawable(gradientBackground);
        dataSet.setDrawFilled(true);

        List<ILineDataSet> result = new ArrayList<>();
        result.add(dataSet);

        LineData chartData = new LineData(result);
        chartData.setValueTextSize(1f);
        chartData.setValueTextColor(Color.RED);
        // The formatter maps each x index to its entry in xAxisDatesMarker, which may be empty.
        MonthAxisValuesFormatter valuesFormatter = new MonthAxisValuesFormatter(xAxisDatesMarker);
        LineChart chart = lineChart;
        if(chart == null){
            return;
        }
        chart.post(() -> {
            // Kept in fields so updatePreloadedData can apply them again on resume without
            // rebuilding them. They are set on the UI thread, where they are also read.
            lineChartData = chartData;
            lineChartValuesFormatter = valuesFormatter;
            if (lineChart == null) {
                return;
            }
            // The axis ends at the last point, so 12 games give a maximum of 11 and 30 points give
            // 29.
            lineChart.getXAxis().setAxisMaximum(Math.min(31, xAxisDatesMarker.size() - 1));
            // The date strings and the stored data reach the chart through the UI thread method
            // below.
            updateChartDataWithDates(xAxisDates, originalScores);
        });
    }

    /**
     * Gives the marker its date per point, so a highlighted point can show that date, then applies
     * the stored data.
     */
    @UiThread
    protected void updateChartDataWithDates(List<String> xAxisDates, List<StatsGames_> originalScores) {
        marker.setUpperTextValues(xAxisDates);
        updateChartData();
    }

    /**
     * Applies the stored formatter and data. The first application animates the Y values over 1000
     * ms; after that, including on resume, the chart is only invalidated so the animation does not
     * replay.
     */
    protected void updateChartData() {
        if (lineChart != null) {
            lineChart.getXAxis().setValueFormatter(lineChartValuesFormatter);
            lineChart.setData(lineChartData);
            if (!chartWasAnimated) {
                chartWasAnimated = true;
                lineChart.animateY(1000);
            } else {
                lineChart.invalidate();
            }
        }
    }
}
